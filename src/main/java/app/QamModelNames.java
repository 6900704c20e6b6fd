/*
 * Holds a nested class whose static getClassName returns a fixed, fully qualified class name
 * string.
 */
package app;

public final class QamModelNames {

    public static final class QamModelName {
        // flowCounter and flowState only steer the obfuscated control flow
        private static int flowState;
        private static int flowCounter = 1;

        /**
         * The returned string never varies between calls; each call only changes the shared static
         * counters.
         */
        public static String getClassName() {
            int current = flowCounter;
            int sum = (current & 40) + (current | 40);
            int step = sum - 1;
            flowState = step % 128;
            if (step % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return "com.calmezo.layout.qam.model.GammaCurveQamModel";
        }
    }
}
