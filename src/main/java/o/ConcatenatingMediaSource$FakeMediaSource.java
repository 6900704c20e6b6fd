/*
 * Unboxes a Boolean and passes it to RemoteFeature.setToggleEnabled, then uses the parity of a
 * second sum over flowCounter to decide on the early return.
 */
package o;

public final class ConcatenatingMediaSource$FakeMediaSource implements GoogleSubscriptionAdapter {
    private static int flowCursor;
    private static int flowCounter = 1;

    @Override
    public final void handle(Object obj) {
        // Scrambled counter update; the parity of the result picks the branch below.
        int counter = flowCounter;
        int mixed = counter ^ 0x7b;
        int sum = ((counter & 0x7b | mixed) << 1) - ~-mixed - 1;
        flowCursor = sum % 128;
        int parity = sum % 2;
        boolean enabled = (Boolean) obj;
        com.calmezo.features.RemoteFeature.setToggleEnabled(enabled);
        int nextCounter = flowCounter;
        int step = ((nextCounter | 0x5c) << 1) - (nextCounter ^ 0x5c);
        // Adding step | 0xffffffff adds -1, so next is flowCounter + 0x5c - 1; flowCounter is
        // never written here and stays 1, so next is 92, which is even, and every call returns
        // early.
        int next = (step & ~0) + (step | 0xffffffff);
        flowCursor = next % 128;
        if ((next % 2 != 0 ? 15 : 93) == 93) {
            return;
        }
        int fault = 6 / 0;
    }
}
