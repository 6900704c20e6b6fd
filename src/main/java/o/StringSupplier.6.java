/*
 * Supplies a String by passing through get, decode and resolve; resolve asks
 * StringModule.value.provideString() and rejects a null result. Each step updates two private
 * static counters and uses their parity to choose a branch. Only resolve writes state, so each
 * call shifts the counters that the next call sees.
 */
package o;

public final class StringSupplier implements ValueProvider<String> {
    private static int state = 0;
    private static int derivedState = 1;

    // The counter arithmetic only picks a branch; some branches fault on purpose.
    @Override
    public final Object get() {
        int i = state;
        int i1 = i & 57;
        int i2 = (i ^ 57) | i1;
        // i3 equals state + 57. From state 0 it is 57, which is odd, so decode runs without the
        // fault.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        derivedState = i3 % 128;
        String s;
        if (i3 % 2 != 0) {
            s = decode();
        } else {
            s = decode();
            int length = ((Object[]) null).length;
        }
        int i4 = state;
        // i5 equals state + 31, here 31, so the second check also passes.
        int i5 = ((i4 ^ 31 | i4 & 31) << 1) - (~i4 & 31 | i4 & ~31);
        derivedState = i5 % 128;
        if (i5 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return s;
    }

    private static String decode() {
        int i = state;
        int i2 = i & 15;
        int i3 = (i | 15) & ~i2;
        int i4 = -(-(i2 << 1));
        // i5 equals state + 15, which is odd at state 0.
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        derivedState = i5 % 128;
        String s;
        if (i5 % 2 != 0) {
            s = resolve();
        } else {
            s = resolve();
            int i6 = 40 / 0;
        }
        return s;
    }

    public static String resolve() {
        int i = state;
        int i2 = i & 45;
        // i3 equals state + 45, which is odd at state 0.
        int i3 = ((i | 45) & ~i2) + (i2 << 1);
        derivedState = i3 % 128;
        String s;
        if (i3 % 2 != 0) {
            s = StringModule.value.provideString();
        } else {
            s = StringModule.value.provideString();
            ((Object) null).hashCode();
        }
        // A null from the provider is never returned; it becomes a NullPointerException with a
        // fixed message.
        if (s == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i4 = state;
        int i5 = i4 & 31;
        int i6 = -(-(i4 ^ 31 | i5));
        int i7 = (i5 & i6) + (i6 | i5);
        derivedState = i7 % 128;
        if (i7 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // From the first call's derivedState of 31 this gives 52, so state is 52 for the next
        // call. There get computes 109 and resolve ends with state 104.
        int i8 = derivedState + 21;
        state = i8 % 128;
        if (i8 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return s;
    }
}
