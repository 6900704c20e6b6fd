/*
 * Maps a Number to its int value halved, as an Integer, through the shared INSTANCE. invoke steps
 * seed from state, then byTwo steps state from seed. Because state starts at 0 and each call adds
 * 44 modulo 128, state stays even.
 */
package o;

import kotlin.jvm.functions.Function1;

final class TypeVariableCheck extends connectToServices implements Function1 {
    // Opaque-predicate state, updated on every call
    private static int state;
    public static final TypeVariableCheck INSTANCE;
    private static int seed;

    static {
        seed = 1;
        INSTANCE = new TypeVariableCheck();
        int v = state;
        int i2 = v & ~0xf | ~v & 0xf;
        int i3 = (v & 0xf) << 1;
        int i = (i2 & i3) + (i3 | i2);
        seed = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    TypeVariableCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object offset) {
        int i1 = state + 5 - 1;
        // (i1 & ~0) + (i1 | -1) is i1 - 1, so seed is state + 3 modulo 128 and i2 is always odd.
        int i2 = (i1 & ~0) + (i1 | 0xffffffff);
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            Integer result = byTwo(((Number) offset).intValue());
            int length = ((Object[]) null).length;
            return result;
        }
        return byTwo(((Number) offset).intValue());
    }

    private static Integer byTwo(int available) {
        int v = seed;
        int i2 = v & 0x29;
        int i3 = v ^ 0x29 | i2;
        int i = ((i2 | i3) << 1) - (i3 ^ i2);
        state = i % 128;
        // i equals the previous state + 44, which is always even, so the quotient is returned,
        // truncated toward zero: 7 gives 3 and -7 gives -3.
        if (i % 2 != 0) {
            return Integer.valueOf(available % 2);
        }
        return Integer.valueOf(available / 2);
    }
}
