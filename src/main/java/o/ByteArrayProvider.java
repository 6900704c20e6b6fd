/*
 * Singleton factory whose get returns the byte array from SystemServicesModule, throwing
 * NullPointerException rather than handing out null.
 */
package o;

public final class ByteArrayProvider implements DependencyFactory<byte[]> {
    private static final ByteArrayProvider INSTANCE = new ByteArrayProvider();

    public static ByteArrayProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        byte[] bytes = SystemServicesModule.INSTANCE.provideBytes();
        if (bytes == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return bytes;
    }
}
