package o;

public final class ModelNameStringSupplier implements ValueSource<String> {
    private static int cachedIndex = 0;
    private static int counter = 1;

    private static String buildName() {
        int index = counter;
        // Equals counter + 0x25; from counter 1 this stores 38.
        cachedIndex = ((index ^ 0x26) + ((index & 0x26) << 1) - 1) % 128;
        String resolvedName = resolveName();
        index = cachedIndex;
        // This equals index + 0x71.
        int sum = ((index | 0x71) << 1) - (index ^ 0x71);
        counter = sum % 128;
        // An even sum fails with a NullPointerException.
        if (sum % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return resolvedName;
    }

    public static String resolveName() {
        int index = cachedIndex;
        counter = (index + 0x42 - 1) % 128;
        String name = ModelNames.Holder.name();
        // A null name is rejected here instead of being returned.
        if (name == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        index = counter;
        cachedIndex = ((index & 0x1f) + (index | 0x1f)) % 128;
        index = counter;
        cachedIndex = (index + 8 - 1) % 128;
        index = counter;
        // This equals index + 0x6d.
        int sum = (index ^ 0x6d) + ((index & 0x6d) << 1);
        cachedIndex = sum % 128;
        // An odd sum fails with an ArithmeticException.
        if (sum % 2 != 0) {
            int check = 42 / 0;
        }
        return name;
    }

    @Override
    public final String get() {
        int index = cachedIndex;
        int shift = (index | 0x7b) << 1;
        counter = (shift - (index ^ 0x7b)) % 128;
        // The name comes from buildName, which gets it through resolveName.
        String name = ModelNameStringSupplier.buildName();
        index = counter;
        shift = (index & 0x17) << 1;
        cachedIndex = ((index ^ 0x17) + shift) % 128;
        return name;
    }
}
