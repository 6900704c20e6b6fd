/*
 * Adapts a Number argument to its int value boxed as an Integer, through the single shared
 * INSTANCE. Each invoke and box call also advances the private counters state and seed from each
 * other by adding a constant and reducing modulo 128.
 */
package o;

import kotlin.jvm.functions.Function1;

final class ComponentTypeResolver extends connectToServices implements Function1 {
    // Opaque-predicate state, updated on every call
    private static int state;
    public static final ComponentTypeResolver INSTANCE;
    private static int seed;

    static {
        seed = 1;
        INSTANCE = new ComponentTypeResolver();
        int v = state;
        int i3 = v & ~0x25 | ~v & 0x25;
        int i4 = (v & 0x25) << 1;
        int i = (i3 & i4) + (i4 | i3);
        seed = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final Object invoke(Object offset) {
        int v = state;
        // This expression equals state + 43, so state 0 gives seed 43.
        int i = ((v | 0x2b) << 1) - ~-(v ^ 0x2b) - 1;
        seed = i % 128;
        Integer result = box(((Number) offset).intValue());
        int v2 = seed;
        int i3 = v2 & 0x1d;
        int i4 = v2 ^ 0x1d | i3;
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        state = i5 % 128;
        return result;
    }

    private static Integer box(int it) {
        int v = seed;
        int i4 = v & 0xb;
        int i5 = v ^ 0xb | i4;
        // Sums v & 11 and v | 11, which equals seed + 11.
        int i = (i4 & i5) + (i5 | i4);
        state = i % 128;
        Integer result = it;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    ComponentTypeResolver() {
        super(1);
    }
}
