/*
 * Runnable that holds one activity and, when run, passes it to the activity class's static value
 * method, updating two static counters before and after that call.
 */
package app;

import com.calmezo.activity.CalmezoActivity;

public final class ActivityValueRunner implements Runnable {
    private CalmezoActivity activity;
    private static int seed = 1;
    private static int state = 0;

    public ActivityValueRunner(CalmezoActivity calmezoActivity) {
        try {
            this.activity = calmezoActivity;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void run() {
        // Advances the static counters; their values are not otherwise used.
        try {
            int i = seed;
            // Doubling the OR and subtracting the XOR gives the sum, so this is (seed + 97) % 128;
            // with seed 1, state becomes 98.
            int i2 = (((i | 97) << 1) - (i ^ 97)) % 128;
            state = i2;
            int i22 = i2 % 2;
        } catch (IllegalStateException e) {
            throw e;
        }
        try {
            try {
                CalmezoActivity.value(this.activity);
            } catch (NullPointerException e3) {
                throw e3;
            }
        } catch (RuntimeException e4) {
            throw e4;
        }
        try {
            int i3 = seed;
            // This is seed + 43; with seed 1, state becomes 44.
            int i4 = (44 + i3) - 1;
            try {
                state = i4 % 128;
            } catch (ArrayStoreException e5) {
                throw e5;
            }
            int i42 = i4 % 2;
        } catch (IllegalStateException e6) {
            throw e6;
        }
    }
}
