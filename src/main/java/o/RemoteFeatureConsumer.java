/*
 * Casts the incoming value to RemoteFeaturePayload and passes it to RemoteFeature.consume, after
 * recomputing a static counter; a value of another type ends in a ClassCastException.
 */
package o;

import com.calmezo.features.RemoteFeature;

public final class RemoteFeatureConsumer implements ValueConsumer {
    private static int baseCounter = 0;
    private static int counter = 1;

    @Override
    public final void accept(Object obj) {
        // Counter arithmetic only; with these counters the even branch is never taken.
        int i = baseCounter + 63;
        // baseCounter is never assigned, so this always stores 63.
        counter = i % 128;
        if (i % 2 == 0) {
            RemoteFeaturePayload payload = (RemoteFeaturePayload) obj;
            RemoteFeature.consume(payload);
            int unused = 97 / 0;
            return;
        }
        RemoteFeaturePayload payload = (RemoteFeaturePayload) obj;
        RemoteFeature.consume(payload);
    }
}
