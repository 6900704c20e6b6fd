/*
 * Derives thumbnail locations from media paths by plain text substitution: the segment held in
 * basePath is followed by "/.thumbnails" and the extension ".mp4" is swapped with ".jpg".
 * prepareThumbnailDirs makes sure the two directories exist. getThumbnailPath and toVideoPath
 * rewrite a path in opposite directions. All three methods read and rewrite the shared static
 * fields state and tempState, whose parity picks between branch variants along the way.
 */
package app;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.List;

public final class ThumbnailPathUtils {

    /**
     * Each arithmetic block below mixes one of these two fields with a constant and stores the
     * result % 128 into the other. Only the parity of that result is used, to pick a branch.
     */
    private static int tempState = 1;
    private static int state = 0;

    /**
     * Marker segment located by every rewrite in this class. Replacement matches case-sensitively
     * and replaces every occurrence, not just the first.
     */
    private static String basePath = "PrireVex";

    // Creates the directory derived from the media path and its ".thumbnails" subdirectory if missing.
    public static final void prepareThumbnailDirs(String mediaPath, String baseDirPath) {
        int cur;
        int a;
        int b;
        int c;
        int next;
        int parity;

        cur = state;
        a = cur & 0x73;
        next = a + (cur ^ 0x73 | a);
        tempState = next % 128;
        parity = next % 2;
        NullChecks.checkNotNull(mediaPath, "");
        NullChecks.checkNotNull(baseDirPath, "");
        cur = state;
        a = cur & ~0x47 | ~cur & 0x47;
        b = (cur & 0x47) << 1;
        next = (a ^ b) + ((b & a) << 1);
        tempState = next % 128;
        parity = next % 2;
        // Splitting on "/" is used to find the file name, the last path segment.
        CharSequence sequence = mediaPath;
        String[] delimiters = new String[1];
        cur = tempState;
        next = (cur & 0x1f) + (cur | 0x1f);
        state = next % 128;
        int branch = next % 2 != 0 ? 99 : 91;
        int zero = 0;
        List<String> segments;
        // With limit 1 the split returns a single element holding the whole path, so that whole
        // path is treated as the last segment.
        if (branch != 91) {
            delimiters[0] = "/";
            segments = StringsKt.split(sequence, delimiters, true, 1);
        } else {
            delimiters[0] = "/";
            segments = StringsKt.split(sequence, delimiters, false, 0);
        }
        cur = state;
        a = cur & 0x15;
        b = (cur ^ 0x15 | a) << 1;
        c = -((cur | 0x15) & ~a);
        next = ((b | c) << 1) - (c ^ b);
        tempState = next % 128;
        int size;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            NullChecks.checkNotNull(segments, "");
            size = segments.size();
        } else {
            NullChecks.checkNotNull(segments, "");
            size = segments.size();
            int trap = 21 / 0;
        }
        size++;
        int lastIndex = size - 1;
        // The index works out to the original segment count minus one, the last element. Example:
        // 3 segments give size 4, lastIndex 3, then 3 + (3 | -1) = 3 + (-1) = 2.
        Object lastSegment = segments.get((lastIndex & ~0) + (lastIndex | 0xffffffff));
        StringBuilder builder = new StringBuilder("/");
        cur = tempState;
        a = cur ^ 0x63;
        next = ((cur & 0x63 | a) << 1) - a;
        state = next % 128;
        int trapFlag = next % 2 != 0 ? 1 : 0;
        // The leading "/" lets the file name be matched together with its separator.
        String realBaseDirPath = builder.append(lastSegment).toString();
        if (trapFlag != 0) {
            ((Object) null).hashCode();
        }
        // Example: "/m/B/clip.mp4" with baseDirPath "/x" becomes "/m/B/x". A trailing slash on
        // mediaPath gives an empty last segment, so every "/" would be replaced.
        String baseThumbDirPath = StringsKt.replace(mediaPath, realBaseDirPath, baseDirPath, false);
        File thumbBaseDir = new File(baseThumbDirPath);
        cur = state;
        next = ((cur | 0x33) << 1) - (cur ^ 0x33);
        tempState = next % 128;
        // The directory is created only when absent. mkdir makes just the final path element, so
        // its parent must already exist.
        createBase: {
            if ((next % 2 == 0 ? 38 : 37) != 37) {
                boolean exists = thumbBaseDir.exists();
                ((Object) null).hashCode();
                int flag = !exists ? 97 : 26;
                if (flag == 26) {
                    break createBase;
                }
            } else if ((!thumbBaseDir.exists() ? 70 : 28) == 28) {
                break createBase;
            }
            thumbBaseDir.mkdir();
            cur = tempState;
            a = (cur ^ 0x14) + ((cur & 0x14) << 1);
            next = ((a | 0xffffffff) << 1) - ~a;
            state = next % 128;
            parity = next % 2;
        }
        String base = basePath;
        StringBuilder thumbsBuilder = new StringBuilder();
        cur = tempState;
        a = cur & 0x59;
        b = (cur | 0x59) & ~a;
        c = -(-(a << 1));
        next = (b ^ c) + ((b & c) << 1);
        state = next % 128;
        parity = next % 2;
        // Inserting "/.thumbnails" after the basePath segment maps "/m/B/x" to
        // "/m/B/.thumbnails/x" when basePath is B.
        StringBuilder thumbsPath = thumbsBuilder.append(base).append("/.thumbnails");
        next = state + 18 - 0 - 1;
        tempState = next % 128;
        parity = next % 2;
        String thumbsDirPath = StringsKt.replace(baseThumbDirPath, base, thumbsPath.toString(), false);
        File thumbsDir = new File(thumbsDirPath);
        cur = state;
        a = cur | 0x45;
        next = (a << 1) - (~(cur & 0x45) & a);
        tempState = next % 128;
        parity = next % 2;
        // The thumbnails directory is created after the base directory, and again mkdir creates
        // one level only.
        if ((!thumbsDir.exists() ? 1 : 0) == 1) {
            cur = tempState;
            a = cur | 0x7d;
            next = (a << 1) - (~(cur & 0x7d) & a);
            state = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 1) {
                thumbsDir.mkdir();
            } else {
                thumbsDir.mkdir();
                int length = ((Object[]) null).length;
            }
        }
        next = state + 73;
        tempState = next % 128;
        parity = next % 2;
    }

    // Maps a video path to its thumbnail path inside the ".thumbnails" directory.
    public static final String getThumbnailPath(String mediaPath) {
        NullChecks.checkNotNull(mediaPath, "");
        String base = basePath;
        StringBuilder builder = new StringBuilder();
        int cur = state;
        int a = cur & 0x57;
        int b = cur | 0x57;
        int next = ((a | b) << 1) - (b ^ a);
        tempState = next % 128;
        if ((next % 2 == 0 ? 31 : 11) != 31) {
            builder.append(base);
            builder.append("/.thumbnails");
        } else {
            builder.append(base);
            builder.append("/.thumbnails");
            int trap = 73 / 0;
        }
        cur = state;
        next = ((cur | 7) << 1) - (cur ^ 7);
        tempState = next % 128;
        int parity = next % 2;
        String thumbsDirPath = builder.toString();
        // Example with basePath B: "/m/B/v.mp4" becomes "/m/B/.thumbnails/v.mp4". A path without B
        // passes through unchanged here.
        String realThumbDirPath = StringsKt.replace(mediaPath, base, thumbsDirPath, false);
        next = tempState + 80 - 1;
        state = next % 128;
        parity = next % 2;
        // Every ".mp4" in the path is replaced, including one inside a directory name, giving
        // "/m/B/.thumbnails/v.jpg" for the example above.
        String toReturn = StringsKt.replace(realThumbDirPath, ".mp4", ".jpg", false);
        cur = tempState;
        a = cur ^ 0x6b;
        next = ((cur & 0x6b | a) << 1) - a;
        state = next % 128;
        parity = next % 2;
        return toReturn;
    }

    // Maps a thumbnail path back to the path of its video.
    private static String toVideoPath(String thumbPath) {
        // The try block routes any Throwable through rethrow, so it propagates unchanged without
        // being declared.
        try {
            NullChecks.checkNotNull(thumbPath, "");
            String base = basePath;
            StringBuilder builder = new StringBuilder();
            int cur = tempState;
            int a = cur ^ 0x57;
            int one = 1;
            int b = -(-((cur & 0x57) << 1));
            int next = ((a | b) << 1) - (b ^ a);
            state = next % 128;
            if ((next % 2 != 0 ? 59 : 52) != 59) {
                builder.append(base);
                builder.append("/.thumbnails");
            } else {
                builder.append(base);
                builder.append("/.thumbnails");
                int length = ((Object[]) null).length;
            }
            // This inverts getThumbnailPath: "/m/B/.thumbnails/v.jpg" loses its "/.thumbnails"
            // after B.
            String realThumbDirPath = StringsKt.replace(thumbPath, builder.toString(), basePath, false);
            cur = tempState;
            a = cur & 0x19;
            b = (cur ^ 0x19 | a) << 1;
            int c = -((cur | 0x19) & ~a);
            next = (b & c) + (c | b);
            state = next % 128;
            String toReturn;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                // Both branches swap ".jpg" back to ".mp4", giving "/m/B/v.mp4" for the example
                // above.
                toReturn = StringsKt.replace(realThumbDirPath, ".jpg", ".mp4", false);
            } else {
                toReturn = StringsKt.replace(realThumbDirPath, ".jpg", ".mp4", false);
            }
            cur = state;
            a = cur ^ 9;
            b = (cur & 9 | a) << 1;
            c = -a;
            next = ((b | c) << 1) - (b ^ c);
            tempState = next % 128;
            if ((next % 2 == 0 ? 0 : one) != 0) {
                return toReturn;
            }
            ((Object) null).hashCode();
            return toReturn;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without a throws clause. The
     * declared RuntimeException return type lets callers write "throw rethrow(...)", though the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
