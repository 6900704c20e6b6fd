/*
 * Runnable that stores a string and an Android Context and, when run, hands both to
 * SharedActions.execute. Static counters shared by all instances are updated before the call, and
 * again only if it returns normally. Every catch block rethrows the same exception unchanged, so
 * any failure from execute reaches whoever runs the task.
 */
package app;

import android.content.Context;

public final class ContextTask implements Runnable {
    private String value;
    private Context context;
    private static int seed = 0;
    private static int state = 1;

    public ContextTask(String str, Context context) {
        try {
            this.value = str;
            try {
                this.context = context;
            } catch (ArrayStoreException e) {
                throw e;
            }
        } catch (ArrayStoreException e2) {
            throw e2;
        } catch (Exception e3) {
            throw e3;
        }
    }

    @Override
    public final void run() {
        try {
            // Advances the static counters around the call; their values are not otherwise used.
            int i = seed;
            // The XOR plus doubled AND equals the sum, so this is (seed + 13) % 128; with seed 0,
            // state becomes 13.
            int i2 = ((i ^ 13) + ((i & 13) << 1)) % 128;
            state = i2;
            int i22 = i2 % 2;
            try {
                try {
                    SharedActions.execute(this.value, this.context);
                    try {
                        i = seed;
                        i2 = (i | 3) << 1;
                        // i22 is the negated XOR of seed and 3, so the expression below is
                        // 2*(seed|3) - (seed^3), which equals seed + 3; with seed 0, state becomes
                        // 3.
                        i22 = -(~(i & 3) & (i | 3));
                        state = (((i2 | i22) << 1) - (i2 ^ i22)) % 128;
                        int i3 = i2 % 2;
                    } catch (NullPointerException e) {
                        throw e;
                    }
                } catch (ClassCastException e2) {
                    throw e2;
                } catch (IllegalArgumentException e3) {
                    throw e3;
                }
            } catch (ClassCastException e22) {
                throw e22;
            } catch (IllegalArgumentException e4) {
                throw e4;
            } catch (IllegalStateException e5) {
                throw e5;
            }
        } catch (NumberFormatException e6) {
            throw e6;
        }
    }
}
