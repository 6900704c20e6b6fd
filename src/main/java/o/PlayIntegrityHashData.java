/*
 * Each provide call creates a new single-thread ExecutorService using
 * IrisAccessTokenJsonAdapter.threadFactory, so each caller owns the executor it gets and must shut
 * it down.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PlayIntegrityHashData implements RecurrenceMode$FiniteRecurring {
    @Override
    public final Object provide() {
        ExecutorService executor = Executors.newSingleThreadExecutor(IrisAccessTokenJsonAdapter.threadFactory);
        if (executor != null) {
            return executor;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
