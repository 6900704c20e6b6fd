/*
 * Unboxes a Boolean and passes it to RemoteFeature.setFlagEnabled, then advances flowCursor with a
 * second sum whose parity gates a final branch.
 */
package o;

public final class ConcatenatingMediaSource implements GoogleSubscriptionAdapter {
    private static int flowCursor;
    private static int flowCounter = 1;

    @Override
    public final void handle(Object obj) {
        // Scrambled counter update; the parity of the result picks the branch below.
        int cursor = flowCursor;
        int mixed = cursor & ~0x75 | ~cursor & 0x75;
        int carry = (cursor & 0x75) << 1;
        int sum = (mixed ^ carry) + ((carry & mixed) << 1);
        flowCounter = sum % 128;
        int parity = sum % 2;
        boolean enabled = (Boolean) obj;
        com.calmezo.features.RemoteFeature.setFlagEnabled(enabled);
        int counter = flowCounter;
        int step = (counter ^ 0x22) + ((counter & 0x22) << 1);
        // next is (cursor + 0x75) % 128 + 0x22 - 1, so each call adds 22 mod 128 to the cursor (0,
        // 22, 44, and so on); next stays even and the final branch is never taken.
        int next = (step & ~0) + (step | 0xffffffff);
        flowCursor = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
