/*
 * Provides a value by wrapping it in a new ValueHolder, and records that work as one group on the
 * tracker, opened before the wrap and closed after it.
 */
package o;

public final class DismissFactory<T> extends ValueProvider<T> {
    public DismissFactory(ValueFactory<? extends T> factory) {
        super(factory);
    }

    @Override
    public final ValueState<T> provide(T t, GroupTracker tracker) {
        tracker.startGroup(-1121811719);
        ValueHolder holder = new ValueHolder(t);
        tracker.endGroup();
        return (ValueState<T>) holder;
    }
}
