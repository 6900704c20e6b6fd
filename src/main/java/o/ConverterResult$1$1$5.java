/*
 * Per-group mapper for ConverterResult$1$1: applies the owner's per-device transformer to one
 * device's grouped stream and wraps the output as a Stream, failing with "composer is null" if
 * none is set.
 */
package o;

final class ConverterResult$1$1$5 implements ThrowingFunction
{
    private ConverterResult$1$1 owner;
    
    ConverterResult$1$1$5(final ConverterResult$1$1 owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object apply(final Object o) throws Exception {
        final GroupedStream group = (GroupedStream)o;
        return Stream.wrap(Preconditions.requireNonNull(this.owner.perDeviceTransformer, "composer is null").apply(group));
    }
}
