/*
 * Repeat handler for the scan cycle in ConverterResult$1$4: given the stream of completion
 * signals, it delays each one by the owner's pause in milliseconds on the owner's scheduler, so
 * the next resubscription waits for that pause.
 */
package o;

import java.util.concurrent.TimeUnit;

final class ConverterResult$1$4$3 implements ThrowingFunction
{
    private ConverterResult$1$4 owner;
    
    ConverterResult$1$4$3(final ConverterResult$1$4 owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object apply(final Object o) throws Exception {
        final Stream stream = (Stream)o;
        final long delay = this.owner.pauseMillis;
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        final Scheduler scheduler = this.owner.owner.scheduler;
        Preconditions.requireNonNull(unit, "unit is null");
        Preconditions.requireNonNull(scheduler, "scheduler is null");
        return Streams.onAssembly(new StreamDelay(stream, delay, unit, scheduler, false));
    }
}
