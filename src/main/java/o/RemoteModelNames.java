/*
 * Returns a fixed remote camera list model class name and updates a private counter.
 */
package o;

public final class RemoteModelNames {

    public static final class Holder {
        private static int state = 1;

        private static int index;

        public static String name() {
            int current = index;
            // This equals current + 69; with index still at 0, the sum is 69, which is odd, so the
            // branch is skipped.
            int sum = (current ^ 0x45) + ((current & 0x45) << 1);
            state = sum % 128;
            // An even sum fails with a NullPointerException.
            if (sum % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return "com.calmezo.layout.remote.model.SatelliteCameraListModel";
        }
    }
}
