/*
 * Listener for EventEmitter whose call method leaves its arguments and the stored SpecsHolder
 * untouched.
 */
package app;

public final class NoOpEventListener implements EventEmitter.Listener {
    private SpecsHolder specs;

    public NoOpEventListener(SpecsHolder specs) {
        try {
            this.specs = specs;
        } catch (ClassCastException e) {
            throw e;
        }
    }

    @Override
    public final void call(Object[] args) {
        // Only updates the static counters.
        int current = sequence;
        int low = current & 0x1d;
        int mixed = low + (current ^ 0x1d | low);
        nextSequence = mixed % 128;
        if (mixed % 2 != 0) {
            int quotient = 89 / 0;
        }
        int latest = sequence;
        int doubled = ((latest | 0x3f) << 1) - (latest ^ 0x3f);
        nextSequence = doubled % 128;
        if (doubled % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Static counters, so every listener instance updates the same pair whenever call runs.
     */
    private static int sequence = 1;
    private static int nextSequence = 0;
}
