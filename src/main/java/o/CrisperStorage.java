/*
 * Builds a new Dependent on every get() from two supplied sources: the primary's value is fetched
 * at once and cast to Dependency, while the secondary goes on as a loader rather than being read
 * here.
 */
package o;

public final class CrisperStorage implements RecurrenceMode$FiniteRecurring {
    private final RecurrenceMode$FiniteRecurring value;
    private final RecurrenceMode$FiniteRecurring second;

    @Override
    public final Object get() {
        Object firstValue = value.get();
        RecurrenceMode$FiniteRecurring secondAdapter = second;
        // Reuse the second source if it is already lazy, otherwise wrap it.
        RecurrenceMode_FiniteRecurringJsonAdapter secondLoader = secondAdapter instanceof RecurrenceMode_FiniteRecurringJsonAdapter ? (RecurrenceMode_FiniteRecurringJsonAdapter) secondAdapter
                : new RecurrenceMode$InfiniteRecurring(secondAdapter);
        // The cast throws ClassCastException when the primary yields anything other than a
        // Dependency, though a null result passes it unchanged.
        return new Dependent((Dependency) firstValue, secondLoader);
    }

    public CrisperStorage(RecurrenceMode$FiniteRecurring primary, RecurrenceMode$FiniteRecurring secondary) {
        value = primary;
        second = secondary;
    }
}
