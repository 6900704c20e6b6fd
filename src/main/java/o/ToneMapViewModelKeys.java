/*
 * Nested provider whose static method updates two private static counters and then returns one
 * fixed string shaped like a fully qualified view-model class name.
 */
package o;

public final class ToneMapViewModelKeys {

    public static final class KeyProvider {
        private static int flowCounter = 1;
        private static int flowValue;

        public static String provideKey() {
            int i = flowCounter + 125;
            flowValue = i % 128;
            int i2 = flowValue + 27;
            flowCounter = i2 % 128;
            return "com.calmezo.ui.imagingpanel.viewmodel.ToneMapViewModel";
        }
    }
}
