/*
 * Returns a fixed, fully qualified view-model class name, after writing seed twice from the
 * counter state.
 */
package o;

public final class RemoteControlFragmentViewModelNames {

    public static final class Name {
        // Branch-guard state; the parity of the mixed value picks the path taken.
        private static int seed = 1;
        private static int state;

        public static String provide() {
            try {
                int i = state;
                // state is never assigned in this class, so it stays 0: this line gives 65, and
                // the next block, which works out state + 91, leaves seed at 91.
                int i2 = ((i | 65) << 1) - (i ^ 65);
                seed = i2 % 128;
                int i3 = i2 % 2;
                int i4 = state;
                int i5 = i4 & 91;
                int i6 = ((i4 ^ 91) | i5) << 1;
                int i7 = -((i4 | 91) & ~i5);
                int i8 = (i6 & i7) + (i7 | i6);
                seed = i8 % 128;
                if (i8 % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return "com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel";
            } catch (UnsupportedOperationException e) {
                throw e;
            }
        }
    }
}
