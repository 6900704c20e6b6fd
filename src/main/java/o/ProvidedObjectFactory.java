/*
 * Factory that, on each value() call, reads the current count from its provider and passes it,
 * with the two converter providers themselves rather than their values, to
 * ProviderComponent.ProviderModule.provide, returning the result.
 */
package o;

public final class ProvidedObjectFactory implements Factory {
    private final Provider<Integer> count;
    private final Provider<ObjectConverter> objectConverter;
    private final Provider<PrimitiveConverter> primitiveConverter;

    public ProvidedObjectFactory(Provider<Integer> count, Provider<ObjectConverter> objectConverter, Provider<PrimitiveConverter> primitiveConverter) {
        this.count = count;
        this.objectConverter = objectConverter;
        this.primitiveConverter = primitiveConverter;
    }

    @Override
    public final Object value() {
        // The count is unboxed here, so a null Integer from its provider throws
        // NullPointerException.
        ProvidedObject bleLogger = ProviderComponent.ProviderModule.provide(this.count.value().intValue(), this.objectConverter, this.primitiveConverter);
        // A null result is rejected with an exception rather than returned.
        if (bleLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return bleLogger;
    }
}
