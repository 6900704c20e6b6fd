/*
 * Returns a fixed, fully qualified class name as a string from MainModelName.mainModelName. Each
 * call also advances two private static counters, counter and lastValue.
 */
package o;

public final class ModelRegistry {
    public static final class MainModelName {
        private static int counter = 1;
        private static int lastValue;

        public static String mainModelName() {
            int field;
            int shifted;
            int wrapped;
            int nextValue;

            try {
                field = lastValue;
                // This reduces to field + 0x75: since -(-x) is x, ~x is -x - 1 and (a & b) + (a |
                // b) is a + b. With lastValue 0 it is 117, and counter becomes 117 % 128 = 117.
                shifted = ((field & 0x75) - ~-(-(field | 0x75))) - 1;
                wrapped = shifted % 128;
            } catch (NullPointerException e) {
                throw e;
            }

            try {
                try {
                    counter = wrapped;
                } catch (RuntimeException e) {
                    throw e;
                }
                int parity = shifted % 2;
                field = counter;
                int mask = field & 0x17;
                // These two lines compute counter + 0x17, because 2(f | k) - (f ^ k) equals f + k.
                // From counter 117 that gives 140, so lastValue becomes 12.
                nextValue = ((field ^ 0x17) | mask) << 1;
                nextValue -= (field | 0x17) & ~mask;
                lastValue = nextValue % 128;
                if (nextValue % 2 != 0) {
                    try {
                        Object[] nothing = null;
                        int length = nothing.length;
                        return "com.calmezo.layout.main.model.MainModel";
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    return "com.calmezo.layout.main.model.MainModel";
                }
            } catch (RuntimeException e) {
                throw e;
            }
        }
    }
}
