/*
 * Holds a static last-name string, answers two Android SDK-level checks, and builds a list of DCIM
 * directory paths. The static fields i and j are counters that every method rewrites, and their
 * parity decides which branch runs, including branches that throw. collectStorageDirs puts the
 * public DCIM path first, then appends writable app-specific DCIM directories from the device's
 * storage volumes.
 */
package app;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

public final class StorageDirs {
    /**
     * Starts empty; setLastName replaces it and getLastName returns it.
     */
    private static String lastName = "";
    // Counters whose parity selects between the branches below.
    private static int i = 1;
    /**
     * Starts at zero, so the first parity results at class load are fixed.
     */
    private static int j;

    /**
     * Assigned once in the static initializer below.
     */
    private static Comparator<File> sharedComparator;

    static {
        FileComparator comparator = new FileComparator();
        // At class load i is 1, so step is 68 and j becomes 68; 68 is even, so the throwing branch
        // is skipped.
        int step = i + 67;
        j = step % 128;
        sharedComparator = comparator;
        if (step % 2 != 0) {
            // Deliberately throws a NullPointerException.
            ((Object) null).hashCode();
        }
    }

    public static final boolean isFlagSet() {
        j = (i + 113) % 128;
        boolean result;
        // SDK level 29 and up yields true; the counter updates do not affect the result.
        if (Build.VERSION.SDK_INT >= 29) {
            j = (i + 85) % 128;
            i = (j + 93) % 128;
            result = true;
        } else {
            result = false;
            i = (j + 45) % 128;
        }
        j = (i + 21) % 128;
        return result;
    }

    public static final boolean checkFlag() {
        int step = i + 97;
        j = step % 128;
        // An odd step compares against 123, an even step against 30.
        boolean sdkReached = step % 2 != 0
                ? Build.VERSION.SDK_INT >= 123
                : Build.VERSION.SDK_INT >= 30;
        boolean result;
        if (sdkReached) {
            j = (i + 45) % 128;
            result = true;
        } else {
            j = (i + 61) % 128;
            result = false;
        }
        // This parity is taken from j after the branch above has reassigned it.
        step = j + 61;
        i = step % 128;
        if (step % 2 == 0) {
            // Deliberately throws a NullPointerException.
            int len = ((Object[]) null).length;
        }
        return result;
    }

    public static final void setLastName(String str) {
        int step = j + 13;
        i = step % 128;
        if (step % 2 == 0) {
            Checks.checkParameterNotNull(str, "");
            lastName = str;
            // Deliberately throws a NullPointerException.
            int len = ((Object[]) null).length;
            return;
        }
        Checks.checkParameterNotNull(str, "");
        lastName = str;
    }

    public static final String getLastName() {
        int step = i + 103;
        j = step % 128;
        String str;
        if (step % 2 != 0) {
            str = lastName;
            // Deliberately throws an ArithmeticException.
            int quotient = 80 / 0;
        } else {
            str = lastName;
        }
        step = j + 43;
        i = step % 128;
        if (step % 2 == 0) {
            // Deliberately throws a NullPointerException.
            int len = ((Object[]) null).length;
        }
        return str;
    }

    public static final ArrayList<String> collectStorageDirs(Context context) {
        i = (j + 77) % 128;
        Checks.checkParameterNotNull(context, "");
        // The public DCIM path is always the first list element.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        ArrayList<String> list = new ArrayList<>();
        i = (j + 37) % 128;
        list.add(dcim.getPath());
        String dcimDir = Environment.DIRECTORY_DCIM;
        j = (i + 43) % 128;
        // Android returns one entry per shared storage volume, primary first, and an entry can be
        // null when its volume is unavailable.
        File[] dirs = context.getExternalFilesDirs(dcimDir);
        if (dirs != null) {
            j = (i + 51) % 128;
            // With a single entry, only the public DCIM path is returned.
            if (dirs.length > 1) {
                i = (j + 33) % 128;
                int len = dirs.length;
                i = (j + 101) % 128;
                int index = 0;
                while (index < len) {
                    i = (j + 75) % 128;
                    File dir = dirs[index];
                    if (dir != null) {
                        int step = i + 57;
                        j = step % 128;
                        // The entry compared against depends on the counter parity.
                        boolean same = step % 2 == 0
                                ? Checks.areEqual(dir, dirs[0])
                                : Checks.areEqual(dir, dirs[1]);
                        // An entry is skipped if it equals the compared entry or cannot be
                        // written; for two volumes compared against the first, only the second is
                        // added, and only if writable.
                        if (!same && dir.canWrite()) {
                            i = (j + 123) % 128;
                            list.add(dir.getPath());
                            j = (i + 117) % 128;
                        }
                    }
                    index++;
                    j = (i + 123) % 128;
                }
            }
        }
        j = (i + 113) % 128;
        // Never empty, because the DCIM path is added before the loop.
        return list;
    }
}
