/*
 * Loads a Bitmap from a string that is either a URI or a file path. loadThumbnail parses the
 * string with Uri.parse and asks canRead whether the context can read that Uri. If it can, the
 * work goes to decodeFromUri, which calls loadBitmap with its flag set to true. Otherwise
 * resolvePath turns the string into a path, and an existing file is read as a video thumbnail
 * corrected by applyOrientation, or else decoded as an image. Between steps the methods rewrite
 * controlState and controlSeed modulo 128 and branch on their parity.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;

import java.io.File;
import java.util.Comparator;

public final class BitmapLoader {
    private static String defaultText = "";
    // Branch state shared by the methods of this class; odd/even values pick the branch taken.
    private static int controlState = 1;
    /**
     * Companion to controlState: each step recomputes one of the two from the other and reduces it
     * modulo 128.
     */
    private static int controlSeed;
    private static Comparator<File> fileComparator;

    /**
     * Both parameters are null-checked before parsing, whichever parity branch runs.
     */
    public static final Bitmap loadThumbnail(Context context, String uriOrPath) {
        int state = controlSeed;
        // The and-plus-or sum equals state + 0x21. With controlSeed 0 it gives 33, which is odd,
        // so the second branch is taken.
        int next = (state & 0x21) + (state | 0x21);
        controlState = next % 128;
        if (next % 2 == 0) {
            NullChecks.checkNotNullParameter(context, "");
            NullChecks.checkNotNullParameter((Object) uriOrPath, "");
            int length = ((Object[]) null).length;
        } else {
            NullChecks.checkNotNullParameter(context, "");
            NullChecks.checkNotNullParameter((Object) uriOrPath, "");
        }
        int i2 = controlState;
        int i3 = i2 & 0x6d;
        int i4 = -(-(i2 ^ 0x6d | i3));
        int i6 = ((i3 | i4) << 1) - (i4 ^ i3);
        controlSeed = i6 % 128;
        int i7 = i6 % 2;
        Uri uri = Uri.parse(uriOrPath);
        NullChecks.checkNotNull(uri);
        int i8 = controlSeed;
        int i9 = ((i8 ^ 0x17 | i8 & 0x17) << 1) - (~i8 & 0x17 | i8 & ~0x17);
        controlState = i9 % 128;
        boolean readable;
        // The result of canRead chooses between the Uri route (true) and the file-path route
        // (false).
        if (i9 % 2 != 0) {
            readable = canRead(context, uri);
        } else {
            readable = canRead(context, uri);
            int crash = 50 / 0;
        }
        if (!readable) {
            String path = resolvePath(uriOrPath);
            File file = new File(path);
            if (file.exists()) {
                // A file exists at the path, so a video thumbnail of kind 1 is tried; a null from
                // it falls back to decoding the file as an image.
                Bitmap createVideoThumbnail = ThumbnailUtils.createVideoThumbnail(toFilePath(path), 1);
                if (createVideoThumbnail != null) {
                    // applyOrientation receives the File so the thumbnail can be corrected against
                    // that file, and its result is returned as is.
                    Bitmap applyOrientation = applyOrientation(createVideoThumbnail, file);
                    int i11 = controlSeed;
                    int i12 = (i11 ^ 0x2d | i11 & 0x2d) << 1;
                    int i13 = -(~i11 & 0x2d | i11 & ~0x2d);
                    int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
                    controlState = i14 % 128;
                    if (i14 % 2 != 0) {
                        return applyOrientation;
                    }
                    int i15 = 4 / 0;
                    return applyOrientation;
                }
                int i11 = controlState;
                int i12 = i11 & 0x79;
                int i13 = i12 + (i11 ^ 0x79 | i12);
                controlSeed = i13 % 128;
                int i14 = i13 % 2;
                int i15 = controlSeed + 7;
                controlState = i15 % 128;
                if (i15 % 2 != 0) {
                    return BitmapFactory.decodeFile(file.getAbsolutePath());
                }
                int i16 = 0 / 0;
                return BitmapFactory.decodeFile(file.getAbsolutePath());
            }
            // Reached when no file exists at the resolved path. BitmapFactory.decodeFile returns
            // null when the path cannot be opened or decoded, so null can come back here.
            int i11 = controlSeed;
            int i12 = ((i11 ^ 0x5b | i11 & 0x5b) << 1) - ~-(~i11 & 0x5b | i11 & ~0x5b) - 1;
            controlState = i12 % 128;
            Bitmap decoded;
            if (i12 % 2 != 0) {
                decoded = BitmapFactory.decodeFile(file.getAbsolutePath());
            } else {
                decoded = BitmapFactory.decodeFile(file.getAbsolutePath());
                int i13 = 65 / 0;
            }
            return decoded;
        }
        int i13 = controlState;
        int i14 = i13 & 0x45;
        int i11 = ((i13 ^ 0x45 | i14) << 1) - ~-((i13 | 0x45) & ~i14) - 1;
        controlSeed = i11 % 128;
        int i12 = i11 % 2;
        // Readable Uris skip path resolution entirely and are decoded through decodeFromUri.
        Bitmap decodeFromUri = decodeFromUri(context, uri);
        int i15 = controlSeed;
        int i16 = i15 & 0x65;
        int i17 = (i15 ^ 0x65 | i16) << 1;
        int i18 = -((i15 | 0x65) & ~i16);
        int i19 = ((i17 | i18) << 1) - (i18 ^ i17);
        controlState = i19 % 128;
        if (i19 % 2 != 0) {
            return decodeFromUri;
        }
        int i20 = 35 / 0;
        return decodeFromUri;
    }

    /**
     * Delegates to loadBitmap with the third argument true, updating controlSeed before the call
     * and controlState after it.
     */
    public static Bitmap decodeFromUri(Context context, Uri uri) {
        int i = controlState;
        // The xor plus the doubled shared bits add up to i + 9, so a controlState of 1 yields a
        // controlSeed of 10.
        int i1 = i & ~9 | ~i & 9;
        int i2 = -(-((i & 9) << 1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        controlSeed = i3 % 128;
        int i4 = i3 % 2;
        Bitmap loadBitmap = loadBitmap(context, uri, true);
        // Adds 21 to controlSeed, so a controlSeed of 10 sets controlState to 31.
        int i5 = controlSeed + 22 - 1;
        controlState = i5 % 128;
        int i6 = i5 % 2;
        return loadBitmap;
    }
}
