/*
 * Supplies a name through the chain get, computeName, timerName, where timerName reads
 * NameModule.Source.name() and rejects null. Each step also rewrites the two static counters
 * modulo 128, and those counters are shared across all calls.
 */
package app;

public final class ViewModelNameSupplier implements ValueProvider<String> {
    // Parity counters checked on every call.
    private static int shadowCounter;
    private static int counter = 1;

    @Override
    public final String get() {
        int i = shadowCounter;
        // Example: with shadowCounter at 0, next is 0 + 120 - 1 = 119, so counter becomes 119.
        int next = (i & 120) + (i | 120) - 1;
        counter = next % 128;
        // The name comes back unchanged from timerName.
        String name = computeName();
        int c = counter;
        int masked = c & 109;
        next = ((c | 109) & ~masked) - ~(masked << 1) - 1;
        shadowCounter = next % 128;
        if (next % 2 != 0) {
            int fault = 28 / 0;
        }
        return name;
    }

    /**
     * Adds nothing beyond counter updates and forwards the result of timerName.
     */
    private static String computeName() {
        int i = shadowCounter;
        int shifted = i + 18;
        int next = ((shifted | 0xffffffff) << 1) - ~shifted;
        counter = next % 128;
        String name = timerName();
        // This computes counter + 57; for example, counter 100 gives 157, and 157 % 128 is 29.
        next = counter + 58 - 1;
        shadowCounter = next % 128;
        return name;
    }

    /**
     * Public, so callers can reach it directly without going through get.
     */
    public static String timerName() {
        int c = counter;
        int next = ((c ^ 123 | c & 123) << 1) - (~c & 123 | c & ~123);
        shadowCounter = next % 128;
        String name = NameModule.Source.name();
        // A null source name fails fast with a NullPointerException that carries the provider
        // message, so callers never receive null.
        if (name == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int s = shadowCounter;
        next = (s & 91) + (s | 91);
        counter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        c = counter;
        int flipped = c & ~7 | ~c & 7;
        int carry = (c & 7) << 1;
        next = ((flipped | carry) << 1) - (carry ^ flipped);
        shadowCounter = next % 128;
        s = shadowCounter;
        int xor = s ^ 121;
        int doubled = (s & 121) << 1;
        next = (xor & doubled) + (doubled | xor);
        counter = next % 128;
        if (next % 2 != 0) {
            return name;
        }
        int fault = 35 / 0;
        return name;
    }
}
