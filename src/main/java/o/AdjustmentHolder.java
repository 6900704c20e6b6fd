/*
 * Unboxes each Integer it receives and passes it, with the provider given at construction, to
 * FrameRateAdjustmentProvider$10.update. The other arithmetic only rewrites two static counters
 * that all instances share.
 */
package o;

public final class AdjustmentHolder
implements ValueReceiver {
    private FrameRateAdjustmentProvider adjustment;
    /**
     * Static, so every instance reads and writes the same counter; each write is a remainder by
     * 128.
     */
    private static int lastValue = 0;
    private static int sequence = 1;

    public AdjustmentHolder(FrameRateAdjustmentProvider provider) {
        this.adjustment = provider;
    }

    @Override
    public final void accept(Object object) {
        int seq = sequence;
        int masked = seq & 0x3f;
        int sum = ((seq ^ 0x3f | masked) << 1) - ((seq | 0x3f) & ~masked);
        lastValue = sum % 128;
        FrameRateAdjustmentProvider provider = this.adjustment;
        // A non-Integer argument throws ClassCastException, and a null one throws
        // NullPointerException, before update runs.
        int value = ((Integer)object).intValue();
        seq = sequence;
        int next = (seq & ~0x57 | ~seq & 0x57) + ((seq & 0x57) << 1);
        lastValue = next % 128;
        FrameRateAdjustmentProvider$10.update(provider, value);
        int last = lastValue;
        int lowBits = last & 0x11;
        int updated = ((last | 0x11) & ~lowBits) + (lowBits << 1);
        sequence = updated % 128;
        // sequence always stays odd, so this branch is never taken
        if (updated % 2 == 0) {
            int unused = 53 / 0;
        }
    }
}
