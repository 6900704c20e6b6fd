/*
 * Holds a fixed view model class name that getClassName returns on every call, updating two static
 * counters as a side effect.
 */
package o;

public final class ViewModelRegistry {

    public static final class ViewModelNames {
        // Rolling counters updated on each call
        private static int secondaryCounter = 0;
        private static int primaryCounter = 1;

        public static String getClassName() {
            int i = primaryCounter;
            // ((i | 99) << 1) - (99 ^ i) equals i + 99.
            i = ((i | 99) << 1) - (99 ^ i);
            secondaryCounter = i % 128;
            int i2 = secondaryCounter;
            i2 = (i2 & 105) + (i2 | 105);
            primaryCounter = i2 % 128;
            return "com.calmezo.ui.imagingpanel.viewmodel.WhiteBalanceViewModel";
        }
    }
}
