/*
 * Returns a fixed, fully qualified view-model class name from a static nested provider, and moves
 * its two counters forward on each call.
 */
package o;

public final class MedallionClassName {

    public static final class Name {
        // Branch-guard state; updated on every call.
        private static int seed = 1;
        private static int state;

        public static String provide() {
            try {
                int i = seed;
                int i2 = i ^ 123;
                // Equal to seed + 123. From the initial seed of 1 this sets state to 124, and the
                // next step sets seed to (124 + 25) % 128 = 21.
                int i3 = (((i & 123) | i2) << 1) - i2;
                state = i3 % 128;
                int i4 = i3 % 2;
                int i5 = state;
                int i6 = (i5 & 25) + (i5 | 25);
                seed = i6 % 128;
                int i7 = i6 % 2;
                return "com.calmezo.remote.ui.main.viewmodels.MedallionViewModel";
            } catch (IllegalArgumentException ex) {
                throw ex;
            }
        }
    }
}
