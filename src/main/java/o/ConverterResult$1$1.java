/*
 * Splits a stream of scan results into one group per device address, runs the wrapped transformer
 * separately on each group and merges every group's output back into one stream. Keys come from
 * ConverterResult$1$1$3, values pass through unchanged via the identity function, and the
 * per-group work is done by ConverterResult$1$1$5, so a transformer's timing rules apply to each
 * device on its own.
 */
package o;

final class ConverterResult$1$1 implements Transformer<ScanResult, ScanResult>
{
    final Transformer perDeviceTransformer;
    
    ConverterResult$1$1(final Transformer perDeviceTransformer) {
        this.perDeviceTransformer = perDeviceTransformer;
    }
    
    // Groups the results by device address and applies the wrapped transformer to each group.
    @Override
    public final Result apply(final Stream stream) {
        final ConverterResult$1$1$3 keySelector = new ConverterResult$1$1$3(this);
        final ThrowingFunction valueSelector = FunctionSupport.identity();
        final int bufferSize = Stream.bufferSize();
        // The checks run while the chain is assembled, so a null selector or a non-positive buffer
        // size fails here.
        Preconditions.requireNonNull(keySelector, "keySelector is null");
        Preconditions.requireNonNull(valueSelector, "valueSelector is null");
        Preconditions.verifyPositive(bufferSize, "bufferSize");
        return Streams.onAssembly(new StreamGroupBy(stream, keySelector, valueSelector, bufferSize, false)).flatMap(new ConverterResult$1$1$5(this), false, Integer.MAX_VALUE, Stream.bufferSize());
    }
}
