/*
 * Casts the argument to String and passes it to RemoteFeature.setStringValue, on a path chosen by
 * the parity of a sum over flowCounter.
 */
package o;

public final class ConcatenatingMediaSource$MessageData implements GoogleSubscriptionAdapter {
    private static int flowCounter = 1;
    private static int flowCursor;

    @Override
    public final void handle(Object obj) {
        // Scrambled counter update; the parity of the result picks the branch below.
        int counter = flowCounter;
        int shared = counter & 0x6d;
        int combined = counter ^ 0x6d | shared;
        // The sum equals counter + 0x6d; flowCounter is never written here, so it is 1, the sum is
        // 110 and even, and every call skips the if.
        int sum = ((shared | combined) << 1) - (combined ^ shared);
        flowCursor = sum % 128;
        if ((sum % 2 != 0 ? 0 : 1) != 1) {
            String text = (String) obj;
            com.calmezo.features.RemoteFeature.setStringValue(text);
            int fault = 92 / 0;
            return;
        }
        String text = (String) obj;
        com.calmezo.features.RemoteFeature.setStringValue(text);
    }
}
