/*
 * Abstract read-only ListIterator base: add and set always throw UnsupportedOperationException,
 * and remove is inherited as throwing from PicoNetworkUserJsonAdapter.
 */
package o;

import java.util.ListIterator;

public abstract class PicoNetworkUser<E> extends PicoNetworkUserJsonAdapter<E> implements ListIterator<E> {
    protected PicoNetworkUser() {
    }

    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
