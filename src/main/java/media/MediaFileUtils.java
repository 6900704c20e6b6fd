/*
 * Decides whether a media item named by a string exists, and orders files newest first by
 * last-modified time. exists parses the string as a Uri and picks one check: a plain disk lookup
 * for non-document names ending in .mp4, a DocumentCheck for document URIs, or a ContentResolver
 * query that counts a match when the cursor yields a row. The comparator returned by getFileOrder
 * goes through compareFiles to compareModified. The helpers also round an int up to a multiple of
 * 8 and pass file collection on to collectFilesFrom. Most methods also advance the shared static
 * counters state and nextState.
 */
package media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

public final class MediaFileUtils {
    private static String selection = "";
    // Counters advanced on each call
    private static int state = 1;
    private static int nextState;
    /**
     * Method reference to compareFiles, so sorting with this comparator puts the most recently
     * modified file first.
     */
    private static Comparator<File> fileOrder = MediaFileUtils::compareFiles;

    /**
     * Hands back the shared fileOrder comparator, suitable for sorting a File list newest first.
     */
    public static final Comparator<File> getFileOrder() {
        int num80 = state + 113;
        nextState = num80 % 128;
        int num81 = num80 % 2;
        Comparator<File> order = fileOrder;
        int i5 = state + 3;
        nextState = i5 % 128;
        if (i5 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return order;
    }

    // Newer files first: -1 when obj is newer, 1 when older, 0 when equal
    private static final int compareModified(File obj, File obj2) {
        try {
            int i4 = state + 25;
            nextState = i4 % 128;
            int i5 = i4 % 2;
            int num4 = nextState + 53;
            state = num4 % 128;
            int num5 = num4 % 2;
            int result;
            // lastModified is read from disk on each comparison. For example, obj at 2000 ms and
            // obj2 at 1000 ms gives -1, so obj sorts first. File.lastModified returns 0 for a
            // missing file, so missing files sort after existing ones.
            if (obj.lastModified() > obj2.lastModified()) {
                int num13 = state + 57;
                nextState = num13 % 128;
                if (num13 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                result = -1;
            } else if (obj.lastModified() < obj2.lastModified()) {
                int i9 = nextState + 5;
                state = i9 % 128;
                int i10 = i9 % 2;
                int i11 = state + 21;
                nextState = i11 % 128;
                int i12 = i11 % 2;
                result = 1;
            } else {
                int i8 = state + 5;
                nextState = i8 % 128;
                int i10 = i8 % 2;
                result = 0;
            }
            int i22 = nextState + 81;
            state = i22 % 128;
            if (i22 % 2 == 0) {
                ((Object) null).hashCode();
            }
            return result;
        } catch (Throwable th) {
            // The caught throwable leaves unchanged; the catch adds no wrapping or handling.
            throw rethrow(th);
        }
    }

    public static final boolean exists(Context context, String str) {
        try {
            int i6 = state + 95;
            nextState = i6 % 128;
            int i7 = i6 % 2;
            int num19 = nextState + 71;
            state = num19 % 128;
            int num20 = num19 % 2;
            Uri parse = Uri.parse(str);
            int num23 = state + 123;
            nextState = num23 % 128;
            int num25 = num23 % 2;
            boolean z = false;
            // Computed before the branch so that a document URI whose name ends in .mp4 still
            // takes the document branch, not the disk check.
            boolean z2 = isDocumentUri(context, parse);
            boolean mp4 = endsWithMp4(str);
            if (num25 != 0) {
                int num11 = 81 / 0;
            }
            // Branch order matters: only an .mp4 name that is not a document URI is treated as a
            // filesystem path, using the raw string rather than the parsed Uri.
            if (mp4 && !z2) {
                // Not a document URI: check the file on disk
                z = new File(str).exists();
                int i13 = nextState + 107;
                state = i13 % 128;
                int i14 = i13 % 2;
            } else if (z2) {
                // Existence of a document URI is left entirely to the DocumentCheck built from the
                // context and Uri.
                DocumentCheck checker = new DialogOpenTreeChecker(context, parse);
                int i19 = state + 1;
                nextState = i19 % 128;
                z = checker.exists();
                if (i19 % 2 != 0) {
                    int num28 = 75 / 0;
                }
                int i17 = state + 47;
                nextState = i17 % 128;
                int i18 = i17 % 2;
            } else {
                ContentResolver contentResolver = context.getContentResolver();
                String str2;
                // The trash filter is sent only when isReady is true; otherwise the selection is
                // null and the query has no filter.
                if (isReady()) {
                    int i20 = state + 119;
                    nextState = i20 % 128;
                    int num7 = i20 % 2;
                    int i21 = nextState + 55;
                    state = i21 % 128;
                    int num8 = i21 % 2;
                    // Leave out trashed items
                    str2 = "is_trashed LIKE 0";
                } else {
                    str2 = null;
                    int i25 = nextState + 19;
                    state = i25 % 128;
                    int num9 = i25 % 2;
                }
                try {
                    // A null projection asks for every column; only whether a first row exists
                    // matters. A null cursor leaves the result false.
                    Cursor query = contentResolver.query(parse, null, str2, null, null);
                    int i27 = nextState + 43;
                    state = i27 % 128;
                    int num10 = i27 % 2;
                    if (query != null) {
                        int num13 = state + 47;
                        nextState = num13 % 128;
                        z = query.moveToNext();
                        // The cursor is closed once the answer is read, so the provider's
                        // resources are released before returning.
                        query.close();
                        int i35 = state + 35;
                        nextState = i35 % 128;
                        int num15 = i35 % 2;
                    } else {
                        int i40 = nextState + 5;
                        state = i40 % 128;
                        int num16 = i40 % 2;
                    }
                } catch (IllegalArgumentException e) {
                    // The provider rejected the query; the result stays as it is
                }
            }
            int i42 = nextState + 105;
            state = i42 % 128;
            int num31 = i42 % 2;
            return z;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Delegates the suffix test to TextMatch.endsWith with ".mp4"; exists uses this to pick the
     * disk-file branch.
     */
    public static final boolean endsWithMp4(String str) {
        try {
            int i4 = state + 105;
            nextState = i4 % 128;
            if (i4 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            boolean z = TextMatch.endsWith(str, ".mp4", false);
            int i11 = nextState + 85;
            state = i11 % 128;
            if (i11 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return z;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rounds i up to a multiple of 8 (for non-negative i)
    public static final int alignTo8(int i) {
        int i3 = state + 87;
        nextState = i3 % 128;
        int i2 = i3 % 2;
        // Adding 7 before integer division rounds up, and the shift by 3 multiplies by 8: 13 gives
        // 20/8 = 2, then 16; 16 stays 16; 0 stays 0. For i above Integer.MAX_VALUE - 7 the sum
        // wraps, and the result comes out negative.
        int i4 = (i + 7) / 8 << 3;
        int i8 = nextState + 47;
        state = i8 % 128;
        if (i8 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return i4;
    }

    /**
     * True when the Uri is backed by a documents provider known to the context; exists relies on
     * this to choose its branch.
     */
    public static final boolean isDocumentUri(Context context, Uri uri) {
        int i4 = nextState + 65;
        state = i4 % 128;
        if (i4 % 2 == 0) {
            boolean isDocumentUri = DocumentsContract.isDocumentUri(context, uri);
            ((Object) null).hashCode();
            return isDocumentUri;
        }
        return DocumentsContract.isDocumentUri(context, uri);
    }

    /**
     * Passes every argument unchanged to collectFilesFrom, so any filling of the two lists happens
     * there.
     */
    public static void collectFiles(ArrayList arrayList, ArrayList uriList, Context context, String str, Uri uri) {
        int i4 = state + 17;
        nextState = i4 % 128;
        collectFilesFrom(arrayList, uriList, context, str, uri);
        if (i4 % 2 != 0) {
            int i = 20 / 0;
        }
        int i5 = nextState + 3;
        state = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Target of the fileOrder method reference; the result is exactly that of compareModified.
     */
    public static int compareFiles(File file, File file2) {
        int i2 = state + 99;
        nextState = i2 % 128;
        int i3 = i2 % 2;
        int compareModified = compareModified(file, file2);
        int i8 = nextState + 55;
        state = i8 % 128;
        int i9 = i8 % 2;
        return compareModified;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(th), so the compiler sees that path end without a throws clause.
        throw (T) thrown;
    }
}
