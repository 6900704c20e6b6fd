/*
 * Casts the incoming value to ExposureConfig and passes it to RemoteFeature.handleExposureConfig,
 * with the branch flag fixed before the call.
 */
package o;

import com.calmezo.camera.utils.ExposureConfig;
import com.calmezo.features.RemoteFeature;

public final class CompositeSequenceableLoader implements EventSink {
    private static int state;
    private static int seed = 1;

    @Override
    public final void accept(Object obj) {
        try {
            // The counters only steer branching; an odd result ends in a NullPointerException.
            int i = seed + 28 - 1;
            state = i % 128;
            boolean z = i % 2 != 0;
            RemoteFeature.handleExposureConfig((ExposureConfig) obj);
            if (z) {
                int length = ((Object[]) null).length;
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
