/*
 * A nested source returns a fixed string constant; its sequence is never assigned, so it stays 0
 * and each call sets counter to 53.
 */
package app;

public final class ModelNameFactoryHolder {

    public static final class ModelNameSource {
        private static int sequence;
        private static int counter = 1;

        public static String modelName() {
            int i = sequence + 53;
            counter = i % 128;
            if (i % 2 == 0) {
                // Fails with a NullPointerException on this branch
                int length = ((Object[]) null).length;
            }
            return "com.calmezo.layout.qam.model.LiveAnalyticsQamModel";
        }
    }
}
