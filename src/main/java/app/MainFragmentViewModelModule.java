/*
 * Returns the fully qualified name of the main fragment's view model as a string and updates two
 * static counters on each call.
 */
package app;

public final class MainFragmentViewModelModule {

    public static final class KeyModule {
        private static int flowCounter;
        private static int flowState = 1;

        public static String provide() {
            int current = flowCounter;
            // (current & 0x2d) + (current | 0x2d) equals current + 45, so 45 when flowCounter is
            // 0.
            int next = (current & 0x2d) + (current | 0x2d);
            flowState = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            int step = flowState + 6;
            // ((step | -1) << 1) - ~step reduces to step - 1. From flowState 45, step is 51 and
            // flowCounter becomes 50.
            int after = ((step | 0xffffffff) << 1) - ~step;
            flowCounter = after % 128;
            return "com.calmezo.ui.main.MainFragmentViewModel";
        }
    }
}
