/*
 * Supplies a byte array from ProviderModules.module through one shared instance, and throws
 * NullPointerException when the module returns null, so callers never get a null array.
 */
package app;

public final class ModuleBytesProvider implements ValueProvider<byte[]> {
    private static final ModuleBytesProvider INSTANCE = new ModuleBytesProvider();

    public static ModuleBytesProvider getInstance() {
        return INSTANCE;
    }

    @Override // app.ValueProvider
    public final byte[] value() {
        byte[] bytes = ProviderModules.module.provideBytes();
        if (bytes == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return bytes;
    }
}
