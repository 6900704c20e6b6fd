/*
 * Holds KeyModule, whose provideKey returns a fixed class-name string after advancing two static
 * counters.
 */
package o;

public final class RemoteWorkManagerService {

    public static final class KeyModule {
        private static int shadowState;
        private static int state = 1;

        public static String provideKey() {
            int base = 2 + state;
            // The expression equals base - 1: from state 1, base 3 gives next 2 and second 7,
            // which is odd, so the first return is taken.
            int next = ~base + ((base & (~0)) << 1);
            shadowState = next % 128;
            int parity = next % 2;
            int second = shadowState + 6 - 1;
            state = second % 128;
            if (!(second % 2 == 0)) {
                return "com.calmezo.ui.camera.CameraFragmentViewModel";
            }
            Object[] absent = null;
            int length = absent.length;
            return "com.calmezo.ui.camera.CameraFragmentViewModel";
        }
    }
}
