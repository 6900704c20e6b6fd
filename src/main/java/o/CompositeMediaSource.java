/*
 * Casts the incoming value to String for RemoteFeature.handleText, with seed and state updating
 * each other around the call.
 */
package o;

import com.calmezo.features.RemoteFeature;

public final class CompositeMediaSource implements EventSink {
    private static int seed = 1;
    private static int state;

    @Override
    public final void accept(Object obj) {
        try {
            // The counters only steer branching; an even second result ends in a NullPointerException.
            int i = (seed & 37) + (seed | 37);
            state = i % 128;
            RemoteFeature.handleText((String) obj);
            // On the first call seed 1 makes state 38, this 157 and seed 29, so the branch is
            // skipped.
            int i2 = (state ^ 119) + ((state & 119) << 1);
            seed = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
