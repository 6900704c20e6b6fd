/*
 * Casts the argument to String and passes it to RemoteFeature.setTextValue on one of two paths,
 * picked by the parity of flowCursor + 0x63.
 */
package o;

public final class ConcatenatingMediaSource$HandlerAndRunnable implements GoogleSubscriptionAdapter {
    private static int flowCursor;
    private static int flowCounter = 1;

    @Override
    public final void handle(Object obj) {
        // Scrambled counter update; the parity of the result picks the branch below.
        int cursor = flowCursor;
        int sum = ((cursor | 0x63) << 1) - (cursor ^ 0x63);
        flowCounter = sum % 128;
        // flowCursor starts at 0 and stays even: even plus 0x63 is odd, odd plus 15 is even, and
        // taking the value mod 128 keeps its parity, so the cursor runs 0, 114, 100 and so on, and
        // every call takes the else path.
        if (sum % 2 == 0) {
            String text = (String) obj;
            com.calmezo.features.RemoteFeature.setTextValue(text);
            int length = ((Object[]) null).length;
        } else {
            String text = (String) obj;
            com.calmezo.features.RemoteFeature.setTextValue(text);
        }
        int next = flowCounter + 17 - 1 - 1;
        flowCursor = next % 128;
        int parity = next % 2;
    }
}
