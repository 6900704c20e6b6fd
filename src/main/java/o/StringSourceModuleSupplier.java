package o;

/**
 * Supplies the string from StringSourceModule.instance through fetchValue and provideValue, each
 * step updating the shared counters.
 */
public final class StringSourceModuleSupplier implements ValueProvider<String> {
    // Opaque counters; the division-by-zero branches below never trip while the first stays odd and the second even.
    private static int primaryState = 1;
    private static int secondaryState;

    @Override
    public final String get() {
        // Counter updates and parity checks depend on their order; moving or dropping one changes
        // which branches throw.
        int sum = primaryState + 0x75;
        secondaryState = sum % 128;
        String value = fetchValue();
        int check = primaryState + 0x4f;
        secondaryState = check % 128;
        if (check % 2 == 0) {
            return value;
        }
        throw new ArithmeticException("/ by zero");
    }

    private static String fetchValue() {
        int sum = secondaryState + 0x43;
        primaryState = sum % 128;
        String value = provideValue();
        if (sum % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int next = primaryState + 0x75;
        secondaryState = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return value;
    }

    public static String provideValue() {
        int sum = secondaryState + 0x3f;
        primaryState = sum % 128;
        String value = StringSourceModule.instance.provideString();
        if (sum % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // A null from the module throws instead of being returned; this runs after the parity
        // check.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int step = primaryState + 0x4d;
        secondaryState = step % 128;
        int shifted = secondaryState + 87;
        primaryState = shifted % 128;
        int last = secondaryState + 0x17;
        primaryState = last % 128;
        if (last % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return value;
    }
}
