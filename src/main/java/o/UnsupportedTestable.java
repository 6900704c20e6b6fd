/*
 * Abstract AtomicInteger-based base for setLength implementations whose a_ method always throws
 * UnsupportedOperationException.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UnsupportedTestable<T> extends AtomicInteger implements setLength<T> {
    @Override
    public final boolean a_(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
