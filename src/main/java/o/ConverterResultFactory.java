/*
 * Supplies a new ConverterResult on each value() call, built with whatever scheduler the supplier
 * returns at that moment.
 */
package o;

public final class ConverterResultFactory
implements ValueProvider
{
    private final Supplier<Scheduler> source;
    
    public ConverterResultFactory(Supplier<Scheduler> source) {
        this.source = source;
    }
    
    @Override
    public final Object value() {
        return new ConverterResult(this.source.value());
    }
}
