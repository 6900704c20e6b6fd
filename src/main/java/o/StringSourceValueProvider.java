package o;

/**
 * Supplies the string from StringSource.instance, refusing null.
 */
public final class StringSourceValueProvider implements ValueFactory<String> {
    private static int stateIndex;
    private static int seed = 1;

    // The counters are mixed on every call; their parity picks the branch taken.
    @Override
    public final Object get() {
        int current = seed;
        // This works out to seed + 75. For example, a seed of 1 gives 76, which is even, so the
        // else branch runs.
        int i = ((current ^ 0x4b | current & 0x4b) << 1) - ~-(~current & 0x4b | current & ~0x4b) - 1;
        stateIndex = i % 128;
        String s;
        if (i % 2 != 0) {
            s = buildLabel();
            int i4 = 40 / 0;
        } else {
            s = buildLabel();
        }
        int i6 = stateIndex;
        int i7 = i6 & 0x57;
        // This works out to stateIndex + 87. For example, 76 gives 163, and 163 % 128 stores 35 as
        // the new seed.
        int i4 = i7 - ~(i6 ^ 0x57 | i7) - 1;
        seed = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return s;
    }

    /**
     * Only returns the value from resolveName(). The arithmetic just advances the two static
     * counters.
     */
    private static String buildLabel() {
        int current = seed;
        // This works out to seed + 89.
        int i = ((current | 0x59) << 1) - (current ^ 0x59);
        stateIndex = i % 128;
        String s;
        if (i % 2 != 0) {
            s = resolveName();
            int i3 = 35 / 0;
        } else {
            s = resolveName();
        }
        int next = seed;
        int i3 = next & 0x4f;
        int i4 = i3 + (next ^ 0x4f | i3);
        stateIndex = i4 % 128;
        int i6 = i4 % 2;
        return s;
    }

    public static String resolveName() {
        int i2 = stateIndex;
        int i3 = i2 & 0x3f;
        int i4 = (i2 ^ 0x3f | i3) << 1;
        int i5 = -((i2 | 0x3f) & ~i3);
        int i = ((i4 | i5) << 1) - (i5 ^ i4);
        seed = i % 128;
        int parity = i % 2;
        String s = StringSource.instance.getValue();
        // A null from the source is rejected here rather than passed on to callers.
        if (s == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i6 = stateIndex;
        int i7 = (i6 ^ 0x7b) + ((i6 & 0x7b) << 1);
        seed = i7 % 128;
        int parity2 = i7 % 2;
        int current = seed;
        int i8 = current ^ 0x25;
        int i9 = (current & 0x25 | i8) << 1;
        int i10 = -i8;
        int i11 = (i9 & i10) + (i9 | i10);
        stateIndex = i11 % 128;
        int parity3 = i11 % 2;
        int i12 = stateIndex;
        int i13 = (i12 ^ 0x1f) + ((i12 & 0x1f) << 1);
        seed = i13 % 128;
        String s1 = s;
        if (i13 % 2 == 0) {
            int i14 = 17 / 0;
        }
        int next = seed;
        int i15 = next & 0x5d;
        int i16 = (next | 0x5d) & ~i15;
        int i17 = -(-(i15 << 1));
        int i18 = (i16 & i17) + (i16 | i17);
        stateIndex = i18 % 128;
        int parity4 = i18 % 2;
        return s1;
    }
}
