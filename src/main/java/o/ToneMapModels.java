/*
 * Supplies a fixed, fully qualified model class name as a string.
 */
package o;

public final class ToneMapModels {

    public static final class Names {
        private static int index = 1;
        private static int stored;

        /**
         * Updates index and stored, each kept below 128, before returning the constant name.
         */
        public static String modelName() {
            stored = (index + 29) % 128;
            int i = stored + 105;
            index = i % 128;
            if ((i % 2 == 0 ? 56 : 14) != 56) {
                return "com.calmezo.layout.imaging.model.ToneMapModel";
            }
            int trap = 56 / 0;
            return "com.calmezo.layout.imaging.model.ToneMapModel";
        }
    }
}
