/*
 * Holds a nested helper whose TargetApi() returns a fully qualified class name as a string and
 * advances a static counter along the way.
 */
package o;

public final class FixedFrameRateEstimator {

    public static final class SuppressLint {

        private static int ServiceStartNotAllowedException = 1;
        private static int SuppressLint = 0;

        public static String TargetApi() {
            try {
                int i = SuppressLint;
                int i1 = (i & 97) + (i | 97);
                ServiceStartNotAllowedException = i1 % 128;
                int i2 = i1 % 2;
            } catch (NullPointerException e) {
                throw e;
            }
            try {
                int i3 = SuppressLint;
                int i4 = (i3 | 49) << 1;
                int i5 = -(i3 ^ 49);
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                ServiceStartNotAllowedException = i6 % 128;
                // The name is returned only when i6 is odd. With SuppressLint at 0, which nothing
                // here changes, the sum is 98 + (-49) = 49, so the name is returned.
                if (i6 % 2 != 0) {
                    return "com.calmezo.remote.RemoteViewModel";
                }
            } catch (NumberFormatException e2) {
                throw e2;
            }
            throw null;
        }
    }

}
