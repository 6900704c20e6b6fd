/*
 * Casts the argument to ExposureFeature.Value and passes it to RemoteFeature.setExposureValue;
 * both paths make this call, and the parity of a sum over flowCounter picks between them.
 */
package o;

public final class ConcatenatingMediaSource$MediaSourceHolder implements GoogleSubscriptionAdapter {
    private static int flowCounter = 1;
    private static int flowCursor;

    @Override
    public final void handle(Object obj) {
        // Scrambled counter update; the parity of the result picks the branch below.
        int counter = flowCounter;
        int shared = counter & 0x33;
        // The two terms reduce to 2*(counter | 0x33) - (counter ^ 0x33), which is counter + 0x33;
        // flowCounter is never written here, so it stays 1, the sum is always 52, and the first
        // path runs.
        int sum = ((counter ^ 0x33 | shared) << 1) - ((counter | 0x33) & ~shared);
        flowCursor = sum % 128;
        if ((sum % 2 != 0 ? 0 : 1) == 1) {
            com.calmezo.features.ExposureFeature.Value value = (com.calmezo.features.ExposureFeature.Value) obj;
            com.calmezo.features.RemoteFeature.setExposureValue(value);
        } else {
            com.calmezo.features.ExposureFeature.Value value = (com.calmezo.features.ExposureFeature.Value) obj;
            com.calmezo.features.RemoteFeature.setExposureValue(value);
            int fault = 69 / 0;
        }
        int nextCounter = flowCounter;
        int nextShared = nextCounter & 0x59;
        int combined = -(-(nextCounter ^ 0x59 | nextShared));
        // This sum is counter + 0x59, giving 90 for flowCursor because flowCounter is unchanged.
        int next = (nextShared & combined) + (combined | nextShared);
        flowCursor = next % 128;
        int parity = next % 2;
    }
}
