/*
 * Supplies a string from ValueModule.INSTANCE.provideValue(), passing it up unchanged from
 * loadName() through loadValue() to get(). Each method rewrites the shared static counter and
 * lastIndex fields with add-style bit arithmetic before and after its inner call. A null from the
 * module stops the chain with a NullPointerException before anything is returned.
 */
package o;

public final class DisplayValueSupplier implements ValueProvider<String> {
    // Rolling counters; their parity picks a branch, and the unexpected branch throws.
    private static int counter = 1;
    private static int lastIndex;

    @Override
    public final String get() {
        int i2 = lastIndex;
        int i = i2 | 65;
        int i1 = i << 1;
        int i3 = -(~(i2 & 65) & i);
        int i4 = ((i1 | i3) << 1) - (i3 ^ i1);
        counter = i4 % 128;
        String str = loadValue();
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i6 = lastIndex;
        // (a & b) + (a | b) equals a + b, so counter is set to lastIndex + 21, reduced modulo 128.
        int i7 = (i6 & 21) + (i6 | 21);
        counter = i7 % 128;
        if (i7 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    private static String loadValue() {
        int i = lastIndex + 67;
        counter = i % 128;
        String str = loadName();
        int i2 = lastIndex;
        int i3 = (((i2 ^ 107) | (i2 & 107)) << 1) - (((~i2) & 107) | (i2 & ~107));
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    public static String loadName() {
        int i11 = counter;
        int i12 = i11 & 65;
        int i13 = (i11 | 65) & ~i12;
        int i14 = i12 << 1;
        // The chain of masks and shifts reduces to counter + 65; from an initial counter of 1,
        // lastIndex becomes 66.
        int i = ((i13 | i14) << 1) - (i13 ^ i14);
        lastIndex = i % 128;
        String str = (String) ValueModule.INSTANCE.provideValue();
        if (str == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i15 = lastIndex;
        int i16 = i15 & 91;
        int i17 = (i15 ^ 91) | i16;
        int i18 = (i16 & i17) + (i17 | i16);
        counter = i18 % 128;
        if (i18 % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i19 = counter;
        int i20 = (i19 & 14) + (i19 | 14) - 1;
        lastIndex = i20 % 128;
        // Adds 17 to lastIndex, which the previous step set to counter + 13.
        int i21 = lastIndex + 19 - 1 - 1;
        counter = i21 % 128;
        if (i21 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return str;
    }
}
