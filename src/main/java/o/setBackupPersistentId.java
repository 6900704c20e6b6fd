/*
 * Builds a new getBackupPersistentId from five providers on each SuppressLint call. The first,
 * fourth and fifth are resolved on the spot and cast to the types that constructor takes. The
 * second and third are passed on as lazy handles, so their values are produced only when the built
 * object asks for them.
 */
package o;

public final class setBackupPersistentId implements RecurrenceMode$FiniteRecurring {
    private final RecurrenceMode$FiniteRecurring first;
    private final RecurrenceMode$FiniteRecurring fifth;
    private final RecurrenceMode$FiniteRecurring second;
    private final RecurrenceMode$FiniteRecurring fourth;
    private final RecurrenceMode$FiniteRecurring third;

    @Override // o.RecurrenceMode$FiniteRecurring
    public final Object SuppressLint() {
        Object firstValue = this.first.SuppressLint();
        // The second and third dependencies are handed over lazily, reusing them if they already are lazy.
        RecurrenceMode$FiniteRecurring secondProvider = this.second;
        // A provider that is not already a RecurrenceMode_FiniteRecurringJsonAdapter gets a new
        // RecurrenceMode$InfiniteRecurring on every call, so repeated calls hold separate wrappers
        // around the same provider.
        RecurrenceMode_FiniteRecurringJsonAdapter secondLazy = secondProvider instanceof RecurrenceMode_FiniteRecurringJsonAdapter
                ? (RecurrenceMode_FiniteRecurringJsonAdapter) secondProvider
                : new RecurrenceMode$InfiniteRecurring(secondProvider);
        RecurrenceMode$FiniteRecurring thirdProvider = this.third;
        RecurrenceMode_FiniteRecurringJsonAdapter thirdLazy = thirdProvider instanceof RecurrenceMode_FiniteRecurringJsonAdapter
                ? (RecurrenceMode_FiniteRecurringJsonAdapter) thirdProvider
                : new RecurrenceMode$InfiniteRecurring(thirdProvider);
        Object fourthValue = this.fourth.SuppressLint();
        Object fifthValue = this.fifth.SuppressLint();
        // A provider that yields an object of another type fails here with ClassCastException,
        // after the first, fourth and fifth values have already been produced.
        return new getBackupPersistentId((_$$Nest$mmergeAppsetid) firstValue, secondLazy, thirdLazy,
                (_$$Nest$msetNonBackupPersistentId) fourthValue, (CrisperContext) fifthValue);
    }

    /**
     * The argument order must match the slot order used in SuppressLint, since each slot is cast
     * to one fixed type there.
     */
    public setBackupPersistentId(RecurrenceMode$FiniteRecurring firstProvider, RecurrenceMode$FiniteRecurring secondProvider, RecurrenceMode$FiniteRecurring thirdProvider, RecurrenceMode$FiniteRecurring fourthProvider, RecurrenceMode$FiniteRecurring fifthProvider) {
        this.first = firstProvider;
        this.second = secondProvider;
        this.third = thirdProvider;
        this.fourth = fourthProvider;
        this.fifth = fifthProvider;
    }
}
