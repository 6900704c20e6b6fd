/*
 * Groups a nested provider whose static method returns a fixed string shaped like a fully
 * qualified view-model class name. It updates two private static counters on each call.
 */
package o;

public final class LutViewModelKeys {

    public static final class KeyProvider {
        private static int flowCounter = 1;
        private static int flowValue;

        /**
         * Returns the same constant on every call; the counter updates before it do not change the
         * result.
         */
        public static String provideKey() {
            int i = flowValue + 95;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            int i2 = flowValue + 91;
            flowCounter = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 96 / 0;
            }
            return "com.calmezo.ui.imagingpanel.viewmodel.LutViewModel";
        }
    }
}
