/*
 * Casts each accepted value to FeatureValue and forwards it to RemoteFeature.updateFeatureValue,
 * recomputing a static counter before and after the call.
 */
package o;

public final class MediaSourceDispatcher$Action implements ValueConsumer {

    // Bookkeeping state rotated on every call.
    private static int flowState;

    private static int flowCheck = 1;

    @Override // o.ValueConsumer
    public final void accept(Object obj) {
        try {
            // Equals flowState + 25; nothing here assigns flowState, so it stays 0 and flowCheck
            // becomes 25, then 119 below.
            int i = ((flowState | 25) << 1) - (flowState ^ 25);
            flowCheck = i % 128;
            int i2 = i % 2;
            com.calmezo.features.RemoteFeature.updateFeatureValue((FeatureValue) obj);
            int i3 = flowState + 120 - 1;
            flowCheck = i3 % 128;
            int i4 = i3 % 2;
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
