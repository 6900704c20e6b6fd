/*
 * Iterator adapter that maps each element of a wrapped iterator through the subclass's transform;
 * hasNext and remove go straight to the delegate, so exhaustion and removal follow its rules.
 */
package o;

import java.util.Iterator;

abstract class TransformingIterator<F, T> implements Iterator<T> {
    private Iterator<? extends F> delegate;

    abstract T transform(F f);

    TransformingIterator(Iterator<? extends F> it) {
        this.delegate = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final T next() {
        // transform runs lazily, once per next call, on whatever the delegate returns.
        return transform(this.delegate.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }
}
