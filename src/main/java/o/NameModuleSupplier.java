package o;

/**
 * Supplies the name from NameModule.Source.provideName; the static index and state fields only
 * count calls and never change the returned value.
 */
public final class NameModuleSupplier implements ValueProvider<String> {
    private static int index = 1;
    private static int state = 0;

    @Override
    public final String get() {
        // advance the call counters
        int value = state;
        int i2 = value & 0x45;
        // This works out to state plus 0x45; with state 0 it gives 69, so index becomes 69.
        int i = ((value | 0x45) & ~i2) - ~(i2 << 1) - 1;
        index = i % 128;
        int i1 = i % 2;
        String buildString = buildString();
        int i3 = index + 90 - 1;
        state = i3 % 128;
        int i4 = i3 % 2;
        return buildString;
    }

    private static String buildString() {
        int i1 = index + 81;
        state = i1 % 128;
        int i2 = i1 % 2;
        String name = lookupName();
        int value = state;
        int i3 = (value & 0x5d) + (value | 0x5d);
        index = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return name;
    }

    public static String lookupName() {
        int value = state;
        int i = (value ^ 0x37) + ((value & 0x37) << 1);
        index = i % 128;
        int i1 = i % 2;
        String name = NameModule.Source.provideName();
        // A null name is turned into a NullPointerException here, so callers never receive null.
        if (name == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int i2 = index;
        int i3 = ((i2 ^ 0x2b) | (i2 & 0x2b)) << 1;
        int i4 = -((~i2 & 0x2b) | (i2 & ~0x2b));
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        state = i5 % 128;
        int i6 = i5 % 2;
        int i7 = index;
        int i8 = ((i7 & ~0x59) | (~i7 & 0x59)) + ((i7 & 0x59) << 1);
        state = i8 % 128;
        int i9 = i8 % 2;
        int i10 = index + 48 - 1;
        state = i10 % 128;
        if (i10 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return name;
    }
}
