/*
 * Runnable adapter that, when run, calls containsTypeVariable on the EmptyResultSetException given
 * at construction and then advances two static counters.
 */
package o;

public final class ContainsTypeVariableTask implements Runnable {
    // Opaque counters; an unexpected parity makes run fail with a runtime exception.
    private static int derivedCounter = 0;
    private static int baseCounter = 1;
    private EmptyResultSetException target;

    public ContainsTypeVariableTask(EmptyResultSetException target) {
        this.target = target;
    }

    @Override
    public final void run() {
        derivedCounter = (baseCounter + 123) % 128;
        // The constructor does not check target, so a null target only fails here, with a
        // NullPointerException.
        this.target.containsTypeVariable();
        int step = (baseCounter + 42) - 1;
        derivedCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 52 / 0;
        }
    }
}
