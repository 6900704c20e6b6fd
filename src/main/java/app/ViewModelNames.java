/*
 * Returns fixed, fully qualified view model class names from three nested holders. Each holder
 * keeps its own pair of static counters, which every call advances; the returned string never
 * depends on them.
 */
package app;

public final class ViewModelNames {
    public static final class Holder {
        private static int state = 1;
        private static int stateAlt;

        public static String viewModelName() {
            int i = (state & 19);
            // Adds state + 19: (state & 19) plus (state | 19) is always state + 19.
            int i2 = i + ((state ^ 19) | i);
            stateAlt = i2 % 128;
            int parity = i2 % 2;
            int i3 = stateAlt;
            int i4 = (i3 & 9);
            int i5 = (i3 | 9) & ~i4;
            int i6 = i4 << 1;
            // Computes i3 + 9: i5 is i3 ^ 9 and i6 the doubled shared bits, and ((i5 | i6) << 1) -
            // (i5 ^ i6) equals i5 + i6.
            int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
            state = i7 % 128;
            int parity2 = i7 % 2;
            return "com.calmezo.ui.main.viewmodels.FocusQamViewModel";
        }
    }

    public static final class ClassNames {
        private static int counter;
        private static int seed = 1;

        public static String getViewModelClassName() {
            // bookkeeping counter; does not affect the result
            counter = (seed + 0x47) % 128;
            counter = (seed + 0x11) % 128;
            return "com.calmezo.activity.CalmezoActivityViewModel";
        }
    }

    public static final class Names {
        // Parity counters checked on every call.
        private static int counter = 1;
        private static int shadowCounter;

        public static String audioQamViewModel() {
            int current = counter;
            // Equals current + 9; with counter at 1, (1 ^ 9) is 8 and (1 & 9) << 1 is 2, giving
            // 10.
            int next = (current ^ 9) + ((current & 9) << 1);
            shadowCounter = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
            return "com.calmezo.ui.main.viewmodels.AudioQamViewModel";
        }
    }
}
