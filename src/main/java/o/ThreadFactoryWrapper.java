/*
 * Builds a fixed graph of providers over one InputStore made from the Input. Param and timer read
 * the store, builder reads the store and param, combined joins builder, timer and the store, and
 * details wraps combined. Each provider besides the store is wrapped in
 * RecurrenceMode$InfiniteRecurring, and only details is exposed.
 */
package o;

import o.RecurrenceMode$FiniteRecurring;
import o.RecurrenceMode$InfiniteRecurring;

public final class ThreadFactoryWrapper
{
    private final ThreadFactoryWrapper self;
    private final RecurrenceMode$FiniteRecurring store;
    private final RecurrenceMode$FiniteRecurring param;
    private final RecurrenceMode$FiniteRecurring builder;
    private final RecurrenceMode$FiniteRecurring timer;
    private final RecurrenceMode$FiniteRecurring combined;
    public final RecurrenceMode$FiniteRecurring details;
    
    // Builds the provider graph from the given input.
    ThreadFactoryWrapper(final Input input) {
        this.self = this;
        // Each line reads only fields assigned above it, so this order follows the dependencies.
        this.store = new InputStore(input);
        this.param = new RecurrenceMode$InfiniteRecurring(new ParamProvider(this.store));
        this.builder = new RecurrenceMode$InfiniteRecurring(new BuilderProvider(this.store, this.param));
        this.timer = new RecurrenceMode$InfiniteRecurring(new TimerProvider(this.store));
        this.combined = new RecurrenceMode$InfiniteRecurring(new CombinedProvider(this.builder, this.timer, this.store));
        this.details = new RecurrenceMode$InfiniteRecurring(new DetailsProvider(this.combined));
    }
}
