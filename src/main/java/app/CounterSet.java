/*
 * Bundles three long counters, each an AdderLongCounter when AdderLongCounter.isAvailable()
 * reports true and an AtomicLongCounter otherwise, with a CounterConfig and a volatile value field
 * whose writes other threads see.
 */
package app;

final class CounterSet {
    final LongCounter firstCounter = AdderLongCounter.isAvailable() ? new AdderLongCounter() : new AtomicLongCounter();
    final LongCounter secondCounter = AdderLongCounter.isAvailable() ? new AdderLongCounter() : new AtomicLongCounter();
    final LongCounter thirdCounter = AdderLongCounter.isAvailable() ? new AdderLongCounter() : new AtomicLongCounter();
    final CounterConfig config;
    volatile long value;

    static {
        new Factory() {
            @Override
            public final CounterSet create() {
                return new CounterSet(CounterConfig.DEFAULT);
            }
        };
    }

    public interface Factory {
        CounterSet create();
    }

    CounterSet(CounterConfig config) {
        this.config = config;
    }
}
