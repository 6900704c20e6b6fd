/*
 * Supplies a fixed model class name for the ZoomQam layout while updating a static slot value on
 * each call.
 */
package o;

public final class OutputNames {

    public static final class ZoomQam {

        private static int seed = 1;
        private static int slot;

        public static String modelName() {
            final int current;
            final int i2;
            final int i3;

            current = seed;
            // Works out to seed + 79, so with seed at 1 this is 80 and slot becomes 80.
            i2 = ((current | 80) << 1) - (current ^ 80) - 1;
            i3 = i2 % 128;
            slot = i3;

            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
            }

            // seed + 83, which is 84 for seed 1. The returned string does not depend on any of
            // these values.
            final int next = seed + 85 - 1 - 1;

            OutputNames.ZoomQam.slot = next % 128;
            final int i = next % 2;

            return "com.calmezo.layout.qam.model.ZoomQamModel";
        }
    }
}
