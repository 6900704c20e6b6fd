/*
 * Combines the read-only container and value-holder contracts, adding current() and builder().
 */
package o;

public interface PersistentContainer<V> extends ReadOnlyContainer<V>, ValueHolder<V> {
    V current();

    Builder<V> builder();

    public interface Builder<V> extends ReadOnlyContainer.Builder<V>, ValueHolder<V> {
    }
}
