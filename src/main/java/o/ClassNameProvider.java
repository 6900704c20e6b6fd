/*
 * Supplies a class-name string through a chain of three calls: get calls className, which calls
 * provideClassName, which takes the name from ClassNameSource.Name.provide and throws a
 * NullPointerException if it is null. Along the way each method mixes the shared static counters
 * seed and state with bit arithmetic and stores the results mod 128, so a call to get rewrites
 * both counters for the next call.
 */
package o;

public final class ClassNameProvider implements ValueSupplier<String> {
    // Branch-guard state; the parity of the mixed values picks the path taken.
    private static int seed = 1;
    private static int state;

    @Override
    public final String get() {
        try {
            int i = state;
            int i2 = i & 41;
            int i3 = ((i ^ 41) | i2) << 1;
            int i4 = -((i | 41) & ~i2);
            // The four lines above reduce to state + 41. From state 0, i3 is 82, i4 is -41 and i5
            // is 41, so seed becomes 41.
            int i5 = (i3 & i4) + (i4 | i3);
            // Both counters start non-negative and only gain positive constants, so mod 128 keeps
            // them within 0 to 127 and the small additions cannot overflow.
            seed = i5 % 128;
            int i6 = i5 % 2;
            String obj = className();
            int i7 = state + 10;
            // (i7 | -1) is -1, so this is -2 + i7 + 1, that is state + 9.
            int i8 = ((i7 | -1) << 1) - ~i7;
            seed = i8 % 128;
            if (i8 % 2 != 0) {
                return obj;
            }
            int i9 = 86 / 0;
            return obj;
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    private static String className() {
        try {
            int i = state;
            int i2 = (i ^ 61) + ((i & 61) << 1);
            seed = i2 % 128;
            int i3 = i2 % 2;
            String obj = provideClassName();
            int i4 = seed + 100 - 1;
            state = i4 % 128;
            if (i4 % 2 == 0) {
                return obj;
            }
            int length = ((Object[]) null).length;
            return obj;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static String provideClassName() {
        int i = state;
        int i2 = i & 39;
        int i3 = ((i | 39) & ~i2) - ~(i2 << 1) - 1;
        seed = i3 % 128;
        String obj;
        if (i3 % 2 == 0) {
            obj = ClassNameSource.Name.provide();
            ((Object) null).hashCode();
        } else {
            obj = ClassNameSource.Name.provide();
        }
        // The string is returned unchanged, so a null from the source is stopped here and never
        // reaches callers.
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i4 = seed;
        int i5 = (i4 ^ 111) + ((i4 & 111) << 1);
        state = i5 % 128;
        int i6 = i5 % 2;
        int i7 = state + 126 - 1;
        seed = i7 % 128;
        int i8 = i7 % 2;
        int i9 = state;
        int i10 = ((i9 | 105) << 1) - (i9 ^ 105);
        seed = i10 % 128;
        if (i10 % 2 != 0) {
            return obj;
        }
        int i11 = 8 / 0;
        return obj;
    }
}
