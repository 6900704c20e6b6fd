/*
 * Condition base whose final matches always throws UnsupportedOperationException, so subclasses
 * cannot override it.
 */
package o;

public abstract class UncheckedCondition<T> implements Condition<T> {
    @Override
    public final boolean matches(T item) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
