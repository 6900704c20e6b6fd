/*
 * Shares a list of videos, given as file paths or content uri strings, through the system share
 * chooser with type video/mp4. shareVideos returns true at once for an empty list, then checks
 * whether any entry is a file or a readable uri. When none is and the first fetched entry is an
 * absolute path, it hands every path to the media scanner, and the listener gathers the scanned
 * uris before sharing. Otherwise it converts file entries through FileUriProvider, parses the rest
 * directly and calls startShareChooser. cursor and seed are shared by all the methods, and each
 * method rewrites them as it runs.
 */
package media;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class MediaSharing {
    // Counters stepped on every call; their parity picks between equivalent and trapping branches.
    private static int cursor = 1;
    /**
     * Companion counter to cursor; the two are written alternately and each one is kept below 128
     * by the modulo.
     */
    private static int seed;
    private static Comparator<File> fileComparator;

    public static final boolean shareVideos(Context context, String str, ArrayList<String> arrayList, String chooserTitle) {
        int i = seed;
        // (x ^ 49) + ((x & 49) << 1) equals x + 49, so a seed of 0 sets cursor to 49 and i3 to 1;
        // the other mixes below are further additions written the same way.
        int i2 = (i ^ 49) + ((i & 49) << 1);
        cursor = i2 % 128;
        int i3 = i2 % 2;
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(str, "");
        NullChecks.checkParameter(arrayList, "");
        int i4 = seed;
        int i5 = (i4 & -66) | ((~i4) & 65);
        int i6 = -(-((i4 & 65) << 1));
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        cursor = i7 % 128;
        int i8 = i7 % 2;
        NullChecks.checkParameter(chooserTitle, "");
        // An empty list has nothing to share and still counts as success.
        if (!(arrayList.size() != 0)) {
            int i9 = seed;
            int i10 = (i9 ^ 65) + ((i9 & 65) << 1);
            cursor = i10 % 128;
            int i11 = seed;
            int i12 = ((i11 | 44) << 1) - (i11 ^ 44) - 1;
            cursor = i12 % 128;
            if (i12 % 2 == 0) {
                ((Object) null).hashCode();
            }
            return true;
        }
        ArrayList<Uri> arrayList2 = new ArrayList<>();
        int i13 = seed;
        int i14 = (i13 & 47) + (i13 | 47);
        cursor = i14 % 128;
        // Set when any entry is a file or an accessible uri
        int found = 0;
        Iterator<String> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            int i15 = cursor;
            int i16 = ((i15 | 57) << 1) - (i15 ^ 57);
            seed = i16 % 128;
            String value = iterator.next();
            if (i16 % 2 != 0) {
                ((Object) null).hashCode();
            }
            int i17 = cursor;
            int i18 = (i17 & 31) + (i17 | 31);
            seed = i18 % 128;
            MediaFiles mediaFiles = MediaFiles.INSTANCE;
            boolean isFile = MediaFiles.isFile(context, value);
            if (i18 % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (!isFile) {
                Uri parse = Uri.parse(value);
                // Every entry that is not a file is parsed and then probed by actually opening it,
                // so a uri the app cannot read is ignored here.
                NullChecks.checkValue(parse, "");
                int i19 = seed + 20 - 1;
                cursor = i19 % 128;
                int i20 = i19 % 2;
                if (!isAccessible(context, parse)) {
                    continue;
                }
            }
            int i21 = seed;
            int i22 = ((i21 | 21) << 1) - (i21 ^ 21);
            cursor = i22 % 128;
            int i23 = i22 % 2;
            found = 1;
        }
        if (found == 0) {
            int i24 = cursor;
            int i25 = (i24 ^ 125) + ((i24 & 125) << 1);
            seed = i25 % 128;
            // Which entry is tested depends on the parity of the counter just computed, and it
            // must be an absolute path for the scan route to be taken.
            String str2 = i25 % 2 == 0 ? arrayList.get(0) : arrayList.get(1);
            NullChecks.checkValue(str2, "");
            if (touch(str2)) {
                int i26 = cursor;
                int i27 = (i26 & 105) + (i26 | 105);
                seed = i27 % 128;
                // Parallel arrays for MediaScannerConnection.scanFile: a path and its mime type at
                // the same index, with every type set to video/mp4.
                String[] strArr = new String[arrayList.size()];
                String[] strArr2 = new String[arrayList.size()];
                int i28 = cursor;
                int i29 = (i28 ^ 35) + ((i28 & 35) << 1);
                seed = i29 % 128;
                int size = arrayList.size();
                int i30 = i29 % 2 != 0 ? 1 : 0;
                int i31 = cursor;
                int i32 = (i31 & 105) + (i31 | 105);
                seed = i32 % 128;
                while (i30 < size) {
                    int i33 = seed;
                    int i34 = (i33 ^ 1) + ((i33 & 1) << 1);
                    cursor = i34 % 128;
                    strArr[i30] = arrayList.get(i30);
                    int i35 = cursor;
                    int i36 = (i35 ^ 41) + ((i35 & 41) << 1);
                    seed = i36 % 128;
                    strArr2[i30] = "video/mp4";
                    i30 += i36 % 2 != 0 ? 3 : 1;
                }
                // Takes the same values that addToShareList expects: the uri list still to be
                // filled, the original paths, the context and the chooser title.
                ScanShareListener listener = new ScanShareListener(arrayList2, arrayList, context, chooserTitle);
                int i37 = cursor + 44 - 1;
                seed = i37 % 128;
                // Scanning runs asynchronously, so the method returns true before anything is
                // shared, and the chooser opens later from the scan results.
                MediaScannerConnection.scanFile(context, strArr, strArr2, listener);
                int i38 = seed;
                int i39 = (i38 ^ 75) + ((i38 & 75) << 1);
                cursor = i39 % 128;
                int i40 = cursor;
                int i41 = (i40 & 5) + (i40 | 5);
                seed = i41 % 128;
                return true;
            }
        }
        // Direct route: each file entry becomes a provider uri under the authority str, and every
        // other entry is passed through Uri.parse without a check.
        Iterator<String> it = arrayList.iterator();
        int i42 = cursor;
        int i43 = ((i42 | 15) << 1) - (i42 ^ 15);
        seed = i43 % 128;
        while (it.hasNext()) {
            int i44 = seed;
            int i45 = (i44 & 63) + (i44 | 63);
            cursor = i45 % 128;
            String next = it.next();
            if (i45 % 2 == 0) {
                ((Object) null).hashCode();
            }
            int i46 = seed;
            int i47 = (i46 & 59) + (i46 | 59);
            cursor = i47 % 128;
            MediaFiles mediaFiles = MediaFiles.INSTANCE;
            if (MediaFiles.isFile(context, next)) {
                File file = new File(next);
                Uri uri;
                try {
                    // getUriForFile throws IllegalArgumentException when it cannot map the file,
                    // and that aborts the whole share with false, not just the one entry.
                    uri = FileUriProvider.getUriForFile(context, str, file);
                } catch (IllegalArgumentException e) {
                    return false;
                }
                int i48 = seed;
                int i49 = ((i48 | 59) << 1) - (i48 ^ 59);
                cursor = i49 % 128;
                if (i49 % 2 == 0) {
                    int i50 = 76 / 0;
                }
                // A null uri drops only that file, and the rest are still shared.
                if (uri == null) {
                    continue;
                }
                int i51 = cursor + 12 - 1;
                seed = i51 % 128;
                arrayList2.add(uri);
                if (i51 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                int i52 = seed;
                int i53 = ((i52 | 92) << 1) - (i52 ^ 92) - 1;
                cursor = i53 % 128;
            } else {
                arrayList2.add(Uri.parse(next));
                int i54 = seed + 103;
                cursor = i54 % 128;
                int i55 = i54 % 2;
            }
        }
        startShareChooser(context, arrayList2, chooserTitle);
        int i56 = cursor;
        int i57 = (i56 ^ 29) + ((i56 & 29) << 1);
        seed = i57 % 128;
        int i58 = cursor;
        int i59 = (i58 & 5) + (i58 | 5);
        seed = i59 % 128;
        return true;
    }

    /**
     * Called once per scanned path. Each call appends one uri, and the chooser opens when the
     * collected count reaches the number of original paths; with three paths, only the third call
     * shares.
     */
    static final void addToShareList(ArrayList<Uri> arrayList, ArrayList<String> arrayList2, Context context, String str, Uri uri) {
        int i = cursor;
        int i2 = i + 120 - 1;
        seed = i2 % 128;
        int i3 = i2 % 2;
        NullChecks.checkParameter(arrayList, "");
        NullChecks.checkParameter(arrayList2, "");
        int i4 = cursor + 101;
        seed = i4 % 128;
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(str, "");
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i5 = cursor;
        int i6 = (i5 ^ 120) + ((i5 & 120) << 1) - 1;
        seed = i6 % 128;
        // The uri is added as given, even if null, so the count still advances for a path the
        // scanner could not resolve.
        arrayList.add(uri);
        int size = arrayList.size();
        if (i6 % 2 != 0) {
            int i7 = 87 / 0;
        }
        // Share once every scanned path has reported back
        if (size == arrayList2.size()) {
            int i8 = seed + 24 - 1;
            cursor = i8 % 128;
            startShareChooser(context, arrayList, str);
            if (i8 % 2 == 0) {
                int i9 = 28 / 0;
            }
        }
        int i10 = cursor;
        int i11 = (i10 & 103) + (i10 | 103);
        seed = i11 % 128;
        int i12 = i11 % 2;
    }

    /** Whether the uri opens for reading (a uri the app was granted, or its own). */
    private static boolean isAccessible(Context context, Uri uri) {
        // Try-with-resources closes the descriptor straight away, since only the ability to open
        // the uri matters. Any failure, including a missing file or denied permission, counts as
        // not accessible.
        try (android.os.ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
            return descriptor != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the entry is a file path, which the media scanner can turn into a media uri. */
    private static boolean touch(String path) {
        // Only the leading slash is checked; the filesystem is never consulted, and an empty or
        // relative string gives false.
        return path.startsWith("/");
    }

    /**
     * The action and extra depend on the count: two or more uris use SEND_MULTIPLE with the whole
     * list as a parcelable ArrayList, and one uri uses SEND with that single uri as the stream
     * extra.
     */
    private static final void startShareChooser(Context context, ArrayList<Uri> arrayList, String str) {
        Intent intent = new Intent();
        int size = arrayList.size();
        int i = seed;
        int i2 = (i & 25) + (i | 25);
        cursor = i2 % 128;
        String action;
        if (!(size > 1)) {
            int i3 = cursor + 55 - 1;
            int i4 = ~i3 + (i3 << 1);
            seed = i4 % 128;
            action = "android.intent.action.SEND";
        } else {
            action = "android.intent.action.SEND_MULTIPLE";
            int i5 = cursor;
            int i6 = (i5 ^ 87) + ((i5 & 87) << 1);
            seed = i6 % 128;
        }
        intent.setAction(action);
        int i7 = cursor;
        int i8 = (i7 ^ 75) + ((i7 & 75) << 1);
        seed = i8 % 128;
        // One mime type covers all the items, since every shared entry is treated as mp4 video.
        intent.setType("video/mp4");
        // This lets the receiving app read the shared content uris.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        int i9 = seed;
        int i10 = (i9 & 109) + (i9 | 109);
        cursor = i10 % 128;
        if (arrayList.size() > 1) {
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
            int i11 = cursor;
            int i12 = (i11 ^ 121) + ((i11 & 121) << 1);
            seed = i12 % 128;
        } else {
            Parcelable parcelable = arrayList.get(0);
            int i13 = cursor;
            int i14 = (i13 & 17) + (i13 | 17);
            seed = i14 % 128;
            intent.putExtra("android.intent.extra.STREAM", parcelable);
            if (i14 % 2 != 0) {
                int i15 = 17 / 0;
            }
        }
        // The chooser wraps the intent with str as its title, so the user picks the receiving app
        // each time instead of a default being used.
        context.startActivity(Intent.createChooser(intent, str));
        int i16 = seed;
        int i17 = (i16 ^ 11) + ((i16 & 11) << 1);
        cursor = i17 % 128;
        int i18 = i17 % 2;
    }
}
