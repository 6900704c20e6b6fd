/*
 * Turns a continuous scan stream into repeating cycles: each subscription runs for scanMillis
 * until a timer cuts it off, then the repeat handler waits pauseMillis and subscribes again. For
 * example, 2000 ms of scanning gets a 3000 ms pause, giving one cycle every five seconds.
 */
package o;

import java.util.concurrent.TimeUnit;

final class ConverterResult$1$4 implements Transformer<ScanResult, ScanResult>
{
    final ConverterResult owner;
    private int scanMillis;
    final long pauseMillis;
    
    ConverterResult$1$4(final ConverterResult owner, final int scanMillis, final long pauseMillis) {
        this.owner = owner;
        this.scanMillis = scanMillis;
        this.pauseMillis = pauseMillis;
    }
    
    @Override
    public final Result apply(final Stream stream) {
        // A new timer is built on each apply call; when it fires, takeUntil completes the limited
        // stream, which is what triggers the repeat.
        final Stream other = Stream.timer(this.scanMillis, TimeUnit.MILLISECONDS, this.owner.scheduler);
        Preconditions.requireNonNull(other, "other is null");
        final Stream limited = Streams.onAssembly(new StreamTakeUntil(stream, other));
        final ConverterResult$1$4$3 handler = new ConverterResult$1$4$3(this);
        Preconditions.requireNonNull(handler, "handler is null");
        return Streams.onAssembly(new StreamRepeatWhen(limited, handler));
    }
}
