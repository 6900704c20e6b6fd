/*
 * Iterates over one repeated element: the base class gets i and 1 and supplies the index, hasNext
 * and hasPrevious. Each step moves the index by one and returns the same stored value, throwing
 * NoSuchElementException past either end.
 */
package o;

import java.util.NoSuchElementException;

public final class getMinimumMaxLifecycleState<E> extends requireComponentDialog<E> {
    private final E value;

    public getMinimumMaxLifecycleState(E e, int i) {
        super(i, 1);
        this.value = e;
    }

    @Override
    public final E next() {
        if (hasNext()) {
            value(TargetApi() + 1);
            return this.value;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            value(TargetApi() - 1);
            return this.value;
        }
        throw new NoSuchElementException();
    }
}
