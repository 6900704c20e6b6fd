/*
 * Exposes the string from TextOutput.source as a ValueProvider. get calls value, which calls
 * provide, which reads the source. The static counter and state fields change on every call but
 * never affect the returned string.
 */
package app;

public final class StringSupplier implements ValueProvider<String> {
    // The counters only feed each other; they keep state odd and counter even, so the divisions by zero never run.
    private static int counter;
    private static int state = 1;

    public static String provide() {
        int i = state + 3;
        counter = i % 128;
        int i3 = i % 2;
        String value = TextOutput.source.value();
        // A null from the source skips this branch and reaches the NullPointerException below, so
        // provide never returns null.
        if (value != null) {
            counter = (state + 47) % 128;
            counter = (state + 123) % 128;
            int i4 = state + 37;
            counter = i4 % 128;
            value = (String) value;
            if (i4 % 2 != 0) {
                int i5 = 48 / 0;
            }
            counter = (state + 97) % 128;
            return value;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // app.ValueProvider
    public final String get() {
        int i = counter + 125;
        state = i % 128;
        int i2 = i % 2;
        // Goes through value() to provide(); a NullPointerException caused by a null source
        // propagates to whoever called get.
        String value = value();
        int i3 = state + 31;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 24 / 0;
        }
        return value;
    }

    /**
     * Private bridge, reached from get in this class, that forwards to provide and updates state
     * around the call.
     */
    private static String value() {
        int i = counter;
        state = (i + 107) % 128;
        int i2 = i % 2;
        String value = provide();
        int i3 = counter;
        state = (i3 + 113) % 128;
        return value;
    }
}
