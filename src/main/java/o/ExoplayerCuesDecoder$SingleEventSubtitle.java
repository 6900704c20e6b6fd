/*
 * Holds a nested class whose value() returns a fixed class-name string and advances state as (code
 * + 125) % 128; code is never assigned here, so it stays 0 and state becomes 125.
 */
package o;

public final class ExoplayerCuesDecoder$SingleEventSubtitle {
    public static final class ForegroundServiceStartNotAllowedException {
        private static int code;
        private static int state = 1;

        public static String value() {
            int i = code + 125;
            state = i % 128;
            if (i % 2 == 0) {
                // Forced failure on even parity.
                int quotient = 72 / 0;
            }
            return "com.calmezo.layout.qam.model.IsoQamModel";
        }
    }
}
