/*
 * Builds a new ValuePair on every value() call from a PairBase and an Integer pulled fresh from
 * the two suppliers.
 */
package o;

public final class ValuePairProvider implements ValueFactory {
    private final ValueSupplier<Integer> intProvider;
    private final ValueSupplier<PairBase> baseProvider;

    public ValuePairProvider(ValueSupplier<PairBase> valueSupplier, ValueSupplier<Integer> valueSupplier2) {
        this.baseProvider = valueSupplier;
        this.intProvider = valueSupplier2;
    }

    @Override // o.ValueFactory
    public final Object value() {
        // intValue() unboxes, so a null Integer from its supplier throws NullPointerException.
        return new ValuePair(this.baseProvider.value(), this.intProvider.value().intValue());
    }
}
