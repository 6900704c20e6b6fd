/*
 * Builds transformers that turn raw scan results into callback events and timed scan cycles, all
 * on the one scheduler passed in. Each callback-type transformer is wrapped so it runs per device
 * address. Match-lost emits a device's last result once 10 seconds pass without a newer one,
 * first-match emits the first result after each 10-second quiet period, and the combined form
 * merges both.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class ConverterResult
{
    final Transformer<ScanResult, ScanResult> matchLostTransformer;
    private final Transformer<ScanResult, ScanResult> firstMatchOrLostTransformer;
    final Scheduler scheduler;
    final Transformer<ScanResult, ScanResult> firstMatchTransformer;
    
    public ConverterResult(final Scheduler scheduler) {
        final ConverterResult converterResult = this;
        this.matchLostTransformer = new Transformer<ScanResult, ScanResult>() {
            @Override
            public final Result apply(final Stream stream) {
                final TimeUnit unit = TimeUnit.SECONDS;
                // The field is read when apply runs, not here, so the scheduler assigned later in
                // this constructor is seen.
                final Scheduler debounceScheduler = converterResult.scheduler;
                Preconditions.requireNonNull(unit, "unit is null");
                Preconditions.requireNonNull(debounceScheduler, "scheduler is null");
                // Debounce keeps only the latest result and emits it after 10 seconds with no
                // newer one, which marks the device as lost.
                final Stream debounced = Streams.onAssembly(new StreamDebounce(stream, 10L, unit, debounceScheduler));
                final ConverterResult$1$10 mapper = new ConverterResult$1$10();
                Preconditions.requireNonNull(mapper, "mapper is null");
                return Streams.onAssembly(new StreamMap(debounced, mapper));
            }
        };
        // This transformer reads firstMatchTransformer and matchLostTransformer through this only
        // when applied, so creating it before firstMatchTransformer is set does no harm.
        this.firstMatchOrLostTransformer = new ConverterResult$1$9(this);
        this.scheduler = scheduler;
        this.firstMatchTransformer = new ConverterResult$1$3(this, scheduler);
    }
    
    // The pause after n milliseconds fills up the rest of a five-second period.
    final Transformer<ScanResult, ScanResult> scanCycleTransformer(final int n) {
        // Example: n = 2000 gives a 3000 ms pause; any n of 5000 or more gives no pause.
        return new ConverterResult$1$4(this, n, Math.max(TimeUnit.SECONDS.toMillis(5L) - n, 0L));
    }
    
    // 2 selects first match, 4 match lost, 6 both; anything else passes results through.
    final Transformer<ScanResult, ScanResult> callbackTypeTransformer(final int n) {
        if (n != 2) {
            if (n != 4) {
                if (n != 6) {
                    // Any other value, such as 0 or 1, returns results unchanged and without
                    // per-device grouping.
                    return IdentityTransformer.instance();
                }
                return new ConverterResult$1$1(this.firstMatchOrLostTransformer);
            }
            return new ConverterResult$1$1(this.matchLostTransformer);
        }
        else {
            return new ConverterResult$1$1(this.firstMatchTransformer);
        }
    }
}
