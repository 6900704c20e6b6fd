/*
 * Wraps a ValueProvider so its value is computed once, using double-checked locking on a volatile
 * field with a sentinel for the empty state; once the value is stored, the delegate is dropped.
 */
package o;

public final class SingletonProvider<T> implements ValueProvider<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = UNINITIALIZED;
    private volatile ValueProvider<T> provider;

    public SingletonProvider(ValueProvider<T> provider) {
        this.provider = provider;
    }

    @Override
    public final T get() {
        T t = (T) this.instance;
        Object obj = UNINITIALIZED;
        if (t == obj) {
            synchronized (this) {
                t = (T) this.instance;
                if (t == obj) {
                    t = this.provider.get();
                    Object obj2 = this.instance;
                    // A value stored during the delegate's own call, other than a PendingValue,
                    // must be the same object, or the recursion is reported.
                    boolean z = obj2 != obj && !(obj2 instanceof PendingValue);
                    if (z && obj2 != t) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj2 + " & " + t + ". This is likely due to a circular dependency.");
                    }
                    this.instance = t;
                    this.provider = null;
                }
            }
        }
        return t;
    }
}
