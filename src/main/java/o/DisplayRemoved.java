/*
 * Exposes the fully qualified name of a remote-control view model class as a fixed string, while
 * className() advances two static counters.
 */
package o;

public final class DisplayRemoved {

    public static final class ViewModelNames {
        private static int counter = 0;
        private static int lastIndex = 1;

        public static String className() {
            int i = lastIndex;
            int i2 = i & 5;
            int i3 = (i | 5) & ~i2;
            int i4 = i2 << 1;
            // These steps compute lastIndex + 5: from the initial 1, counter becomes 6, and the
            // next step sets lastIndex to 67.
            int i5 = (i3 & i4) + (i3 | i4);
            counter = i5 % 128;
            int i6 = counter + 62 - 1;
            lastIndex = i6 % 128;
            if (i6 % 2 == 0) {
                // Throws when the counter is even.
                int length = ((Object[]) null).length;
            }
            return "com.calmezo.remote.ui.main.viewmodels.RemoteControlQamViewModel";
        }
    }
}
