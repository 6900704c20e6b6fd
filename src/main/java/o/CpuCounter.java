/*
 * Reports the number of processors available to the runtime, updating a static counter on each
 * call. Loading the class runs init to fill its static fields and reads the thread CPU clock.
 */
package o;

import android.os.SystemClock;

final class CpuCounter {

    private static boolean initialized;
    private static char[] glyphs;
    private static int mask;
    private static boolean ready;
    private static int seed = 1;
    private static int counter;

    static int cpuCount() {
        final int res;
        // With seed at 1, next is 104, so counter becomes 104 and the even branch is taken. Both
        // branches read the same processor count.
        final int next = seed + 103;
        counter = next % 128;
        if (next % 2 == 0) {
            res = Runtime.getRuntime().availableProcessors();
        } else {
            res = Runtime.getRuntime().availableProcessors();
            ((Object) null).hashCode();
        }

        return res;
    }

    static {
        init();

        // The thread CPU time is read and its result is discarded.
        SystemClock.currentThreadTimeMillis();
        final int nint = seed;
        final int res = 15 + nint;
        counter = res % 128;
        if (res % 2 != 0) {
            int n = ((Object[]) null).length;
        }
    }

    /**
     * Sets both flags and fills mask and glyphs. It runs once from the static block and can be
     * called again to reset them.
     */
    static void init() {
        initialized = true;
        ready = true;
        mask = 1219306350;
        glyphs = new char[]{'\u231d', '\u23d9', '\u23d7', '\u23ca', '\u23cb', '\u23d4', '\u23c7', '\u23c9', '\u23da',
            '\u23c3', '\u23de', '\u23db'};
    }
}
