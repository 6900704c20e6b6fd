/*
 * Supplier that wraps its delegate on every get, creating a new getAaid each call.
 */
package o;

public final class hasAppsetid implements RecurrenceMode$FiniteRecurring {
    private final RecurrenceMode$FiniteRecurring delegate;

    @Override // o.RecurrenceMode$FiniteRecurring
    public final Object get() {
        RecurrenceMode$FiniteRecurring provider = this.delegate;
        // A delegate that is already a RecurrenceMode_FiniteRecurringJsonAdapter is used directly;
        // any other is first wrapped in RecurrenceMode$InfiniteRecurring.
        return new getAaid(provider instanceof RecurrenceMode_FiniteRecurringJsonAdapter ? (RecurrenceMode_FiniteRecurringJsonAdapter) provider : new RecurrenceMode$InfiniteRecurring(provider));
    }

    public hasAppsetid(RecurrenceMode$FiniteRecurring provider) {
        this.delegate = provider;
    }
}
