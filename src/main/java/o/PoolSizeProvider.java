/*
 * Builds a new PoolSettings on each value() call by reading all four suppliers at that moment, so
 * each result reflects their current values rather than those captured at construction.
 */
package o;

public final class PoolSizeProvider implements ObjectFactory {
    private final ValueProvider<Boolean> booleanSupplier;
    private final ValueProvider<Integer> intSupplier;
    private final ValueProvider<ActivityState> activeSupplier;
    private final ValueProvider<PoolSizing> sizeSupplier;

    public PoolSizeProvider(ValueProvider<PoolSizing> sizeSupplier, ValueProvider<ActivityState> activeSupplier, ValueProvider<Integer> intSupplier, ValueProvider<Boolean> booleanSupplier) {
        this.sizeSupplier = sizeSupplier;
        this.activeSupplier = activeSupplier;
        this.intSupplier = intSupplier;
        this.booleanSupplier = booleanSupplier;
    }

    @Override
    public final Object value() {
        // Suppliers are read left to right: size, activity, integer, boolean. The intValue and
        // booleanValue calls throw NullPointerException if the integer or boolean supplier returns
        // null.
        return new PoolSettings(this.sizeSupplier.value(), this.activeSupplier.value(), this.intSupplier.value().intValue(), this.booleanSupplier.value().booleanValue());
    }
}
