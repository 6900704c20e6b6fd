/*
 * Supplies a string through ValueProvider: get calls nextValue, which calls value, which fetches
 * the name from ModelNameSource and rejects null; each step also rewrites the two static counters,
 * kept within 0 to 127 by modulo 128.
 */
package app;

import internal.ValueProvider;

public final class ModelNameFactory implements ValueProvider<String> {
    private static int sequence = 1;
    private static int counter = 0;

    @Override
    public final Object get() {
        // (a ^ b) + ((a & b) << 1) equals a + b, so with counter 0 this is 59.
        int i = (counter ^ 59) + ((counter & 59) << 1);
        sequence = i % 128;
        String modelName = nextValue();
        counter = (sequence + 69) % 128;
        return modelName;
    }

    private static String nextValue() {
        try {
            // This form also equals counter + 95.
            int i = ((counter | 95) << 1) - (counter ^ 95);
            sequence = i % 128;
            if (i % 2 == 0) {
                String modelName = value();
                // Fails with an ArithmeticException on this branch
                i = 18 / 0;
                return modelName;
            }
            return value();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static String value() {
        counter = ((sequence ^ 7) + ((sequence & 7) << 1)) % 128;
        String modelName = ModelNameFactoryHolder.ModelNameSource.modelName();
        if (modelName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i;
        int i2;
        i = ((counter | 15) << 1) - (counter ^ 15);
        sequence = i % 128;
        if (i % 2 == 0) {
            // Fails with a NullPointerException on this branch
            ((Object) null).hashCode();
        }
        i = ((sequence ^ 99) + ((sequence & 99) << 1)) % 128;
        counter = i;
        i2 = i % 2;
        sequence = (counter + 9) % 128;
        return modelName;
    }

    /**
     * Rethrows the throwable unchanged; the unchecked generic cast lets checked exceptions escape
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw ((T) th);
    }
}
