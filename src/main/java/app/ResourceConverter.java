package app;

/**
 * Turns a loaded resource of type Z into one of type R.
 */
public interface ResourceConverter<Z, R> {
    ResourceHandle<R> transform(ResourceHandle<Z> resource, LoadOptions options);
}
