/*
 * Adapts a getRequiredAutoMigrationSpecs to the getBuiltInSymbol.TargetApi callback by passing
 * each SuppressLint argument array to its getArrayClass, while stepping two static counters shared
 * by all instances.
 */
package o;

public final class ArrayHandler implements getBuiltInSymbol.TargetApi {
    private static int sequence = 1;
    private static int lastSequence;
    private getRequiredAutoMigrationSpecs specs;

    public ArrayHandler(getRequiredAutoMigrationSpecs specs) { this.specs = specs; }

    @Override
    public final void SuppressLint(Object[] args) {
        // The bit expression equals sequence + 37, so with sequence 1, lastSequence becomes 38.
        int next = (((sequence ^ 0x25 | sequence & 0x25) << 1) - (~sequence & 0x25 | sequence & ~0x25));
        lastSequence = next % 128;
        this.specs.getArrayClass(args);
        next = lastSequence + 71;
        sequence = next % 128;
        if (next % 2 == 0) {
            // Throws NullPointerException on the even branch
            int length = ((Object[]) null).length;
        }
    }
}
