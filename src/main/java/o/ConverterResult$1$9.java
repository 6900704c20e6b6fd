/*
 * Transformer for the combined case: publishes the input stream so the selector in
 * ConverterResult$1$9$4 can feed one upstream subscription into both the first-match and the
 * match-lost branch.
 */
package o;

final class ConverterResult$1$9 implements Transformer<ScanResult, ScanResult>
{
    final ConverterResult owner;
    
    ConverterResult$1$9(final ConverterResult owner) {
        this.owner = owner;
    }
    
    @Override
    public final Result apply(final Stream stream) {
        final ConverterResult$1$9$4 selector = new ConverterResult$1$9$4(this);
        Preconditions.requireNonNull(selector, "selector is null");
        return Streams.onAssembly(new StreamPublishSelector(stream, selector));
    }
}
