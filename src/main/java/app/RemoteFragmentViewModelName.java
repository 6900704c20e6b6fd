/*
 * Supplies the fully qualified class name of the remote fragment view model as a constant string.
 */
package app;

public final class RemoteFragmentViewModelName {

    public static final class Holder {
        private static int state = 1;
        private static int step;

        // Fully qualified name of the view model class.
        public static String className() {
            int i3 = state + 79;
            step = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int i5 = step;
            // The xor plus the shifted and equals step + 109. From state 1, step is 80 and the sum
            // is 189, which is odd, so state stays odd and the last return is taken.
            int i6 = (i5 ^ 109) + ((i5 & 109) << 1);
            state = i6 % 128;
            if (i6 % 2 == 0) {
                int i7 = 42 / 0;
                return "com.calmezo.ui.remote.RemoteFragmentViewModel";
            }
            return "com.calmezo.ui.remote.RemoteFragmentViewModel";
        }
    }
}
