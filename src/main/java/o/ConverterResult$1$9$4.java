/*
 * Runs both the first-match and the match-lost transformers of ConverterResult on the same
 * published stream of one device's results and merges their outputs, so both kinds of event reach
 * the caller.
 */
package o;

final class ConverterResult$1$9$4 implements ThrowingFunction
{
    private ConverterResult$1$9 owner;
    
    ConverterResult$1$9$4(final ConverterResult$1$9 owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object apply(final Object o) throws Exception {
        final Stream stream = (Stream)o;
        return Stream.merge(Stream.wrap(Preconditions.requireNonNull(this.owner.owner.firstMatchTransformer, "composer is null").apply(stream)), Stream.wrap(Preconditions.requireNonNull(this.owner.owner.matchLostTransformer, "composer is null").apply(stream)));
    }
}
