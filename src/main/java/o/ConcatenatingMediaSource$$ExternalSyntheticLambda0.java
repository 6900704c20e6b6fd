/*
 * Unboxes an Integer and passes it to RemoteFeature.setIntegerValue, stepping two static counters
 * before and after the call.
 */
package o;

public final class ConcatenatingMediaSource$$ExternalSyntheticLambda0 implements GoogleSubscriptionAdapter {
    private static int flowCursor;
    private static int flowCounter = 1;

    @Override
    public final void handle(Object obj) {
        // Scrambled counter update; the parity of the result picks the branch below.
        int cursor = flowCursor;
        // This equals cursor + 0x79, so from cursor 0 it is 121; the later step adds 7 to give
        // 128, which returns flowCursor to 0 and leaves the closing test false.
        int sum = (cursor & 0x79) - ~(cursor | 0x79) - 1;
        flowCounter = sum % 128;
        int parity = sum % 2;
        int value = ((Integer) obj).intValue();
        com.calmezo.features.RemoteFeature.setIntegerValue(value);
        int counter = flowCounter;
        int next = (counter ^ 7) + ((counter & 7) << 1);
        flowCursor = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
