/*
 * Casts the incoming value to ReticlesFeature.Reticle and hands it to RemoteFeature.handleReticle;
 * static counters pick between two paths, each passing the value on first.
 */
package o;

import com.calmezo.features.RemoteFeature;
import com.calmezo.features.ReticlesFeature;

public final class CompositeMediaSource$ForwardingEventListener implements EventSink {
    private static int seed;
    private static int state = 1;

    @Override
    public final void accept(Object obj) {
        try {
            // The counters only steer branching; an even result ends in an ArithmeticException.
            int i = seed;
            // Equals i + 71; the initial seed of 0 gives 71, so c becomes '^' and the early return
            // is taken.
            int i2 = (i ^ 71) + ((i & 71) << 1);
            state = i2 % 128;
            char c = i2 % 2 == 0 ? '!' : (char) 94;
            ReticlesFeature.Reticle value = (ReticlesFeature.Reticle) obj;
            if (c != '!') {
                RemoteFeature.handleReticle(value);
                return;
            }
            RemoteFeature.handleReticle(value);
            int i3 = 35 / 0;
        } catch (Exception e) {
            throw e;
        }
    }
}
