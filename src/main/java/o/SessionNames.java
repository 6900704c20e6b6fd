/*
 * Returns a fixed view-model class name from the nested Gimbal holder, and updates a static
 * counter first.
 */
package o;

public final class SessionNames {

    public static final class Gimbal {
        private static int opaqueIndex;
        private static int opaqueState = 1;

        public static String viewModelName() {
            int i = opaqueIndex;
            // opaqueIndex stays 0, so i2 is 126 - 63 = 63. That value is odd, so the branch below
            // is never taken.
            int i2 = ((i | 0x3f) << 1) - (i ^ 0x3f);
            opaqueState = i2 % 128;
            // Opaque branch that faults deliberately on an even counter.
            if (i2 % 2 == 0) {
                int i3 = 35 / 0;
            }
            return "com.calmezo.viewmodel.GimbalViewModel";
        }
    }
}
