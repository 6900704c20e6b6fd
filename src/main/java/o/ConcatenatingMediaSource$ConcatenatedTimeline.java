/*
 * Unboxes a Boolean and passes it to RemoteFeature.setOptionEnabled; the arithmetic around the
 * call only rewrites flowCounter.
 */
package o;

public final class ConcatenatingMediaSource$ConcatenatedTimeline implements GoogleSubscriptionAdapter {
    private static int flowCounter = 1;
    private static int flowCursor;

    @Override
    public final void handle(Object obj) {
        // Scrambled counter updates around the call; they have no other effect.
        int cursor = flowCursor;
        int mixed = cursor & ~0x5f | ~cursor & 0x5f;
        int carry = -(-((cursor & 0x5f) << 1));
        // This adds mixed and carry, giving cursor + 0x5f; this class never writes flowCursor, so
        // it stays 0, and flowCounter becomes 95 here and 93 after the second step.
        int sum = ((mixed | carry) << 1) - (carry ^ mixed);
        flowCounter = sum % 128;
        int parity = sum % 2;
        boolean enabled = (Boolean) obj;
        com.calmezo.features.RemoteFeature.setOptionEnabled(enabled);
        int nextCursor = flowCursor;
        int nextMixed = nextCursor ^ 0x5d;
        int nextCarry = (nextCursor & 0x5d) << 1;
        int next = (nextMixed ^ nextCarry) + ((nextCarry & nextMixed) << 1);
        flowCounter = next % 128;
        int nextParity = next % 2;
    }
}
