/*
 * Accepts a value from a ValueSink caller and stores it as a boolean flag on the FlagOwner given
 * at construction through FlagOwner.setFlag, while advancing two static counters modulo 128.
 */
package app;

public final class ReceiverHolder implements ValueSink {
    // Scrambled counters; their parity picks the branch taken below.
    private static int counter = 1;
    private static int mirror;
    private FlagOwner owner;

    public ReceiverHolder(FlagOwner flagOwner) {
        this.owner = flagOwner;
    }

    @Override
    public final void accept(Object obj) {
        int seed = counter;
        int next = (seed ^ 0x32) + ((seed & 0x32) << 1) - 1;
        mirror = next % 128;
        FlagOwner flagOwner = this.owner;
        // The value must be a Boolean: any other type throws ClassCastException here, and null
        // throws NullPointerException when unboxed on the next line.
        Boolean bool = (Boolean) obj;
        boolean booleanValue = bool.booleanValue();
        FlagOwner.setFlag(flagOwner, booleanValue);
        if (next % 2 != 0) {
            int trap = 51 / 0;
        }
        int i = mirror;
        counter = (((((i ^ 91) | (i & 91)) << 1) - (~(-((i | 91) & (~(i & 91)))))) - 1) % 128;
    }
}
