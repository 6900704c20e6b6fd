package o;

/**
 * Supplies the String from ValueSources.source; a null from the source is rejected in fetchValue,
 * so get never returns null.
 */
public final class ValueSourceStringSupplier implements ValueProvider<java.lang.String> {
    private static int flowIndex;
    private static int flowSeed = 1;

    @Override // o.ValueProvider
    public final String get() {
        // The counter arithmetic only updates the shared flowIndex and flowSeed fields; the parity
        // of each result picks a branch, and both branches return the same value.
        int i = flowIndex;
        int i2 = (i & ~31) | (~i & 31);
        int i3 = (i & 31) << 1;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        flowSeed = i4 % 128;
        int i5 = i4 % 2;
        String value = loadValue();
        int i6 = flowSeed;
        int i7 = (i6 | 33) << 1;
        int i8 = -((~i6 & 33) | (i6 & ~33));
        int i9 = (i7 & i8) + (i8 | i7);
        flowIndex = i9 % 128;
        if ((i9 % 2 != 0 ? 41 : 73) != 73) {
            Object obj = null;
            obj.hashCode();
            return value;
        }
        return value;
    }

    private static String loadValue() {
        int i = flowSeed;
        int i2 = i & 41;
        int i3 = i2 - ~((i ^ 41) | i2) - 1;
        flowIndex = i3 % 128;
        String value;
        if ((i3 % 2 != 0 ? 47 : 31) != 31) {
            value = fetchValue();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            value = fetchValue();
        }
        return value;
    }

    /**
     * Reads the value once from ValueSources.source.
     */
    public static String fetchValue() {
        int i = flowSeed;
        int i2 = (i ^ 13) + ((i & 13) << 1);
        flowIndex = i2 % 128;
        String value;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            value = ValueSources.source.provideValue();
        } else {
            value = ValueSources.source.provideValue();
            Object[] objArr = null;
            int length = objArr.length;
        }
        // Enforces the provider contract that the value is never null.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // Example: a flowIndex of 5 gives 24, stored in flowSeed as 24 % 128.
        int i3 = flowIndex + 20 - 1;
        flowSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 34 : 18) == 34) {
            int i4 = 6 / 0;
        }
        int i5 = flowSeed;
        int i6 = i5 & 47;
        int i7 = -(-((i5 ^ 47) | i6));
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        flowIndex = i8 % 128;
        int i9 = i8 % 2;
        int i10 = flowSeed;
        int i11 = i10 & 123;
        int i12 = i11 - ~(-(-((i10 ^ 123) | i11))) - 1;
        flowIndex = i12 % 128;
        int i13 = i12 % 2;
        String str = (String) value;
        int i14 = flowIndex;
        int i15 = i14 & 69;
        int i16 = -(-((i14 ^ 69) | i15));
        int i17 = ((i15 | i16) << 1) - (i16 ^ i15);
        flowSeed = i17 % 128;
        int i18 = i17 % 2;
        return str;
    }
}
