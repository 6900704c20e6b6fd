/*
 * Emits a device's result as a first match once, then again only for the first result after the
 * device has been silent for 10 seconds. The input is published so ConverterResult$1$3$2 can use
 * it both as the source of windows and as the trigger for the boundary timer. The timer, the
 * selectors and the mapper are built once in the constructor and shared by every apply call.
 */
package o;

import java.util.concurrent.TimeUnit;

final class ConverterResult$1$3 implements Transformer<ScanResult, ScanResult>
{
    private ConverterResult owner;
    final ThrowingFunction<ScanResult, ScanResult> toFirstMatch;
    private Scheduler scheduler;
    /**
     * One timer on the given scheduler; timerSelector returns this same instance for every result.
     */
    final Stream<Long> timer;
    final ThrowingFunction<ScanResult, Stream<?>> timerSelector;
    /**
     * Keeps only the first result of a window by taking one element.
     */
    final ThrowingFunction<Stream<ScanResult>, Stream<ScanResult>> takeFirst;
    
    ConverterResult$1$3(final ConverterResult owner, final Scheduler scheduler) {
        this.owner = owner;
        this.scheduler = scheduler;
        this.toFirstMatch = new ConverterResult$1$5();
        this.timer = Stream.timer(10L, TimeUnit.SECONDS, scheduler);
        this.timerSelector = new ThrowingFunction() {
            @Override
            public final Object apply(final Object o) throws Exception {
                final ScanResult scanResult = (ScanResult)o;
                return ConverterResult$1$3.this.timer;
            }
        };
        this.takeFirst = new ThrowingFunction() {
            @Override
            public final Object apply(final Object o) throws Exception {
                final Stream stream = (Stream)o;
                return Streams.onAssembly(new StreamTake(stream, 1L));
            }
        };
    }
    
    @Override
    public final Result apply(final Stream stream) {
        final ConverterResult$1$3$2 selector = new ConverterResult$1$3$2(this);
        Preconditions.requireNonNull(selector, "selector is null");
        return Streams.onAssembly(new StreamPublishSelector(stream, selector));
    }
}
