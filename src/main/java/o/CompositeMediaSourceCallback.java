/*
 * Casts the incoming value to RemoteEvent and hands it to RemoteFeature.handleEvent; the counter
 * result decides whether the method returns right after that call.
 */
package o;

import com.calmezo.features.RemoteFeature;

public final class CompositeMediaSourceCallback implements EventSink {
    private static int seed = 0;
    private static int state = 1;

    @Override
    public final void accept(Object obj) {
        try {
            // The counters only steer branching; an even result ends in a NullPointerException.
            int i = seed;
            // Computes seed + 5; the initial seed of 0 gives 5, odd, so the early return runs.
            int i2 = ((i | 5) << 1) - (i ^ 5);
            state = i2 % 128;
            int i3 = i2 % 2;
            if (i3 != 0) {
                RemoteFeature.handleEvent((RemoteEvent) obj);
                return;
            }
            RemoteFeature.handleEvent((RemoteEvent) obj);
            ((Object) null).hashCode();
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
