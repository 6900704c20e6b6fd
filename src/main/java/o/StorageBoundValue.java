/*
 * Pairs a mutable value with a fixed storage, passing reads and writes straight through to the
 * wrapped value.
 */
package o;

final class StorageBoundValue<T> implements StoredValue<T> {
    private final Storage storage;
    private final MutableValue<T> delegate;

    public StorageBoundValue(MutableValue<T> delegate, Storage storage) {
        NullChecks.checkNotNull(delegate, "");
        NullChecks.checkNotNull(storage, "");
        this.storage = storage;
        this.delegate = delegate;
    }

    @Override
    public final Storage getStorage() {
        return this.storage;
    }

    @Override
    public final T getValue() {
        return this.delegate.get();
    }

    @Override
    public final void setValue(T t) {
        // Setting changes only the delegate; the storage link stays the same for the object's
        // life.
        this.delegate.set(t);
    }
}
