/*
 * Holder whose className returns a fixed fully qualified class name, updating static counters
 * first.
 */
package o;

public final class PreviewNames {

    public static final class Holder {
        private static int start = 1;
        private static int state = 0;

        public static String className() {
            // advance the call counters
            int i = start + 103 - 1 + 0 - 1;
            state = i % 128;
            int i1 = i % 2;
            int i4 = start;
            // Reduces to start + 0x25, so state ends at 38.
            int i2 = ((i4 & ~0x25) | (~i4 & 0x25)) + ((i4 & 0x25) << 1);
            state = i2 % 128;
            int i3 = i2 % 2;
            return "com.calmezo.remote.ui.PreviewFragmentViewModel";
        }
    }
}
