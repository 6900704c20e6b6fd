/*
 * Unboxes an Integer for RemoteFeature.setCountValue, taking one of two paths by the parity of a
 * sum over flowCounter.
 */
package o;

public final class ConcatenatingMediaSource$1 implements GoogleSubscriptionAdapter {
    private static int flowCounter = 1;
    private static int flowCursor;

    @Override
    public final void handle(Object obj) {
        // Scrambled counter update; the parity of the result picks the branch below.
        int counter = flowCounter;
        int shared = counter & 0x1f;
        int combined = -(-(counter ^ 0x1f | shared));
        // The sum reduces to counter + 0x1f; this class never writes flowCounter, so it stays 1,
        // the sum is always 32 and even, and every call takes the final path.
        int sum = (shared & combined) + (combined | shared);
        flowCursor = sum % 128;
        if (sum % 2 != 0) {
            Number number = (Integer) obj;
            int value = number.intValue();
            com.calmezo.features.RemoteFeature.setCountValue(value);
            ((Object) null).hashCode();
            return;
        }
        Number number = (Integer) obj;
        com.calmezo.features.RemoteFeature.setCountValue(number.intValue());
    }
}
