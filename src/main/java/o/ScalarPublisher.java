/*
 * Holds one fixed value and returns it from call. On subscribe it gives the subscriber a
 * V8ValueArrayBuffer that carries both that subscriber and the value.
 */
package o;

public final class ScalarPublisher<T> extends ThreadSafeMap$1<T> implements ValueSupplier<T> {
    private final T value;

    @Override // o.ValueSupplier
    public final T call() {
        return this.value;
    }

    public ScalarPublisher(T t) {
        this.value = t;
    }

    @Override // o.ThreadSafeMap$1
    public final void SuppressLint(getIso<? super T> subscriber) {
        subscriber.ServiceStartNotAllowedException(new V8ValueArrayBuffer<>(subscriber, this.value));
    }
}
