package o;

/**
 * Supplies the string from StringModule.instance. A null from the provider becomes a
 * NullPointerException instead of being returned.
 */
public final class StringModuleInstanceSupplier implements ValueProvider<String> {
    // Rolling counters; their parity selects the branch taken in each call.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    @Override // o.ValueProvider
    public final Object get() {
        int i = primaryCounter;
        // Equals primaryCounter + 83. From 0 this gives 83, which is odd, so buildValue's result
        // is returned directly.
        int i3 = ((i ^ 0x53 | i & 0x53) << 1) - ~-(~i & 0x53 | i & ~0x53) - 1;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return buildValue();
        }
        String value = buildValue();
        // Always throws ArithmeticException.
        int quotient = 93 / 0;
        return value;
    }

    private static String buildValue() {
        int i = primaryCounter;
        int i2 = i & 87;
        // Equals primaryCounter + 87. An odd result returns decode() directly.
        int i3 = (((i ^ 87) | i2) << 1) - ((~i2) & (((~i) & 87) | (i & (~87))));
        secondaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            String value = decode();
            // Always throws NullPointerException.
            int length = ((Object[]) null).length;
            return value;
        }
        return decode();
    }

    public static String decode() {
        int i = secondaryCounter;
        int i1 = i + 116;
        // Equals secondaryCounter + 115. For example, 87 gives 202, stored as 74.
        int i2 = ~i1 + ((i1 & ~0) << 1);
        primaryCounter = i2 % 128;
        String value = StringModule.instance.provideString();
        if (i2 % 2 != 0) {
            // Always throws ArithmeticException.
            int quotient = 81 / 0;
        }
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        int i3 = primaryCounter;
        int i4 = i3 & ~0x39 | ~i3 & 0x39;
        int i5 = (i3 & 0x39) << 1;
        // The two parts sum to primaryCounter + 57.
        int i6 = (i4 & i5) + (i5 | i4);
        secondaryCounter = i6 % 128;
        int i7 = secondaryCounter + 15;
        primaryCounter = i7 % 128;
        int i8 = secondaryCounter;
        // Equals secondaryCounter + 3.
        int i9 = ((i8 | 3) << 1) - (i8 ^ 3);
        primaryCounter = i9 % 128;
        String str = (String) value;
        int i10 = secondaryCounter + 80 - 1;
        primaryCounter = i10 % 128;
        if (i10 % 2 != 0) {
            // Always throws NullPointerException.
            int length = ((Object[]) null).length;
        }
        return str;
    }
}
