/*
 * Caching wrapper around another provider. The first get runs the wrapped provider under a lock
 * and stores its result. Later calls return the stored object without locking, using
 * double-checked reads of volatile fields.
 */
package o;

public final class GiftCodeRedemptionRequest implements _$$Nest$mclearHasCrashed {
    /**
     * Private sentinel rather than null, so a null result is cached too and is never mistaken for
     * "not yet computed".
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = UNINITIALIZED;
    private volatile _$$Nest$mclearHasCrashed provider;

    public GiftCodeRedemptionRequest(_$$Nest$mclearHasCrashed provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    // Reentrant locking lets a recursive get on the same thread store a value
                    // during provider.get; if that value differs from this result, the call fails.
                    Object current = this.instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The provider is dropped once instance holds a value, so later calls never
                    // reach it.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
