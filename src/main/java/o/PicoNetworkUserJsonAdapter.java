/*
 * Abstract iterator base whose remove always throws UnsupportedOperationException; subclasses
 * supply hasNext and next.
 */
package o;

import java.util.Iterator;

public abstract class PicoNetworkUserJsonAdapter<E> implements Iterator<E> {
    protected PicoNetworkUserJsonAdapter() {
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
