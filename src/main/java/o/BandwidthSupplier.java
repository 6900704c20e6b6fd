package o;

public final class BandwidthSupplier implements getTotalGlobalHandlesSize<String> {
    @Override
    public final String get() {
        // Always delegates to provideString, so a null from the module surfaces here as a
        // NullPointerException.
        return readName();
    }

    private static String readName() {
        return provideString();
    }

    // The module must not hand back null for this non-nullable binding.
    public static String provideString() {
        String value = StringModule.INSTANCE.provideString();
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
