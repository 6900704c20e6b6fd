/*
 * Forwarding provider whose target is set later through the public provider field. get delegates
 * to that target and throws IllegalStateException while the field is still null, so the field must
 * be assigned before the first get.
 */
package o;

public final class RecurrenceMode_InfiniteRecurringJsonAdapter implements RecurrenceMode$FiniteRecurring {
    public RecurrenceMode$FiniteRecurring provider;

    @Override // o.RecurrenceMode$FiniteRecurring
    public final Object get() {
        RecurrenceMode$FiniteRecurring finiteRecurring = this.provider;
        if (finiteRecurring != null) {
            return finiteRecurring.get();
        }
        throw new IllegalStateException();
    }
}
