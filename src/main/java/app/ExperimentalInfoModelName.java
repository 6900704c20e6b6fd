/*
 * Supplies the fully qualified class name of the experimental info model as a constant string.
 */
package app;

public final class ExperimentalInfoModelName {

    public static final class Holder {

        private static int step;
        private static int state = 1;

        // Fully qualified name of the model class.
        public static String className() {
            int i;
            // Nothing writes state, so the sum is 1 + 17 = 18, which is even. i becomes 56, and
            // the name is returned by the first return.
            int i2 = state + 17;
            step = i2 % 128;
            if (!(i2 % 2 == 0)) {
                i = 95;
            } else {
                i = 56;
            }
            if (i != 95) {
                return "com.calmezo.layout.settings.experimental.model.ExperimentalInfoModel";
            }
            Object obj = null;
            obj.hashCode();
            return "com.calmezo.layout.settings.experimental.model.ExperimentalInfoModel";
        }
    }
}
