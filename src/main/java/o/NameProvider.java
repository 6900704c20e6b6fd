/*
 * Provides a view-model name string: get calls innerName, which calls provideName, which reads
 * SessionNames.Gimbal and rejects null. Each step also moves two shared static counters modulo
 * 128. A division by zero runs when a counter is even, so the count of earlier calls decides
 * whether a call throws ArithmeticException.
 */
package o;

public final class NameProvider implements Provider<String> {
    private static int opaqueState = 1;
    private static int opaqueIndex;

    private static String innerName() {
        int i = opaqueState;
        int i2 = i & 0x15;
        int i3 = (i | 0x15) & ~i2;
        int i4 = -(-(i2 << 1));
        // This expression equals i plus 0x15. On a first call from get, opaqueState is 123, so
        // opaqueIndex becomes 144 % 128 = 16.
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        opaqueIndex = i5 % 128;
        int i6 = i5 % 2;
        String provideName = provideName();
        int i7 = opaqueIndex;
        int i8 = i7 & 0x69;
        int i9 = i7 ^ 0x69 | i8;
        int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
        opaqueState = i10 % 128;
        // Opaque branch that faults deliberately on an even counter.
        if (i10 % 2 == 0) {
            int i11 = 17 / 0;
        }
        return provideName;
    }

    public static String provideName() {
        int i = opaqueIndex;
        int i2 = i & 0x5f;
        // This expression equals i plus 0x5f. On the first call that is 16 + 95 = 111, which is
        // odd, so no division runs.
        int i3 = ((i ^ 0x5f | i2) << 1) - ~-((i | 0x5f) & ~i2) - 1;
        opaqueState = i3 % 128;
        String name = SessionNames.Gimbal.viewModelName();
        if (i3 % 2 == 0) {
            int i4 = 69 / 0;
        }
        // A null name fails here, before the later counter updates.
        if (name == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i5 = opaqueState;
        int i6 = i5 & 0x71;
        int i7 = i6 + (i5 ^ 0x71 | i6);
        opaqueIndex = i7 % 128;
        int i8 = i7 % 2;
        int i9 = opaqueIndex;
        int i10 = i9 & 0x21;
        int i11 = i10 - ~(i9 ^ 0x21 | i10) - 1;
        opaqueState = i11 % 128;
        int i12 = i11 % 2;
        return name;
    }

    @Override
    public final String get() {
        int i = opaqueIndex + 123;
        opaqueState = i % 128;
        int i2 = i % 2;
        String innerName = innerName();
        int i3 = opaqueState;
        int i4 = i3 & 0x33;
        int i5 = i4 - ~(i3 ^ 0x33 | i4) - 1;
        opaqueIndex = i5 % 128;
        int i6 = i5 % 2;
        return innerName;
    }
}
