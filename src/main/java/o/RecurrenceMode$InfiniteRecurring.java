/*
 * Computes a value lazily from a delegate provider with double-checked locking, so concurrent
 * callers share one result. After the first get, the result sits in the volatile value field and
 * the provider reference is dropped.
 */
package o;

// Calls the wrapped provider once and caches its result.
public final class RecurrenceMode$InfiniteRecurring implements RecurrenceMode$FiniteRecurring, RecurrenceMode_FiniteRecurringJsonAdapter {
    /**
     * A private sentinel rather than null marks the unset state, so a provider that returns null
     * still has its result cached.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Object value = UNINITIALIZED;
    private volatile RecurrenceMode$FiniteRecurring provider;

    public RecurrenceMode$InfiniteRecurring(RecurrenceMode$FiniteRecurring delegate) {
        this.provider = delegate;
    }

    @Override // o.RecurrenceMode_FiniteRecurringJsonAdapter
    public final Object get() {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        // Fast path: once value is set, callers return it without taking the lock.
        if (result == uninitialized) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have stored the value between
                // the first check and acquiring the monitor.
                result = this.value;
                if (result == uninitialized) {
                    result = this.provider.get();
                    // The monitor is reentrant, so a provider that calls back into get on the same
                    // thread can already have stored a value here; a differing earlier value
                    // raises IllegalStateException instead of being overwritten.
                    Object current = this.value;
                    if (!(current == uninitialized || current == result)) {
                        String currentText = String.valueOf(current);
                        String resultText = String.valueOf(result);
                        StringBuilder sb = new StringBuilder(String.valueOf(currentText).length() + 118 + String.valueOf(resultText).length());
                        sb.append("Scoped provider was invoked recursively returning different results: ");
                        sb.append(currentText);
                        sb.append(" & ");
                        sb.append(resultText);
                        sb.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(sb.toString());
                    }
                    this.value = result;
                    // Clearing the provider lets it be collected; later calls take the fast path
                    // and no longer read it.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
