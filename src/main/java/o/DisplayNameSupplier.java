/*
 * Supplies a string taken from LabelModule.INSTANCE.value(): get() calls loadName(), which calls
 * loadLabel(), and each step first rewrites the shared static counter and lastIndex fields with
 * bit arithmetic. loadLabel() rejects a null label with a NullPointerException; otherwise the same
 * string is passed back unchanged through every layer.
 */
package o;

public final class DisplayNameSupplier implements ValueProvider<String> {
    // Rolling counters; their parity picks a branch, and the unexpected branch throws.
    private static int counter = 1;
    private static int lastIndex;

    @Override
    public final String get() {
        int i2 = counter;
        // The expression equals counter + 31, so with the initial counter of 1, i is 32 and
        // lastIndex becomes 32.
        int i = ((i2 | 31) << 1) - (i2 ^ 31);
        lastIndex = i % 128;
        if (i % 2 != 0) {
            String loadName = loadName();
            int i3 = 0 / 0;
            return loadName;
        }
        return loadName();
    }

    private static String loadName() {
        int i = lastIndex;
        // Equivalent to lastIndex + 73; a lastIndex of 32 gives 105, so counter becomes 105.
        int i2 = (i ^ 74) + ((i & 74) << 1) - 1;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            String label = loadLabel();
            ((Object) null).hashCode();
            return label;
        }
        return loadLabel();
    }

    public static String loadLabel() {
        int i2 = counter;
        int i3 = i2 & 103;
        int i4 = (i2 ^ 103) | i3;
        int i = ((i3 | i4) << 1) - (i4 ^ i3);
        lastIndex = i % 128;
        String str = (String) LabelModule.INSTANCE.value();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (str == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i5 = lastIndex;
        int i6 = (i5 ^ 29) + ((i5 & 29) << 1);
        counter = i6 % 128;
        int i7 = counter;
        int i8 = i7 & 59;
        int i9 = ((i7 | 59) & ~i8) + (i8 << 1);
        lastIndex = i9 % 128;
        if (i9 % 2 != 0) {
            int i10 = 53 / 0;
        }
        return str;
    }
}
