/*
 * Unboxes the incoming Integer and passes it to RemoteFeature.handleNumber, writing state before
 * and after.
 */
package o;

import com.calmezo.features.RemoteFeature;

public final class CompositeSequenceableLoaderFactory implements EventSink {
    private static int state;
    private static int seed = 1;

    @Override
    public final void accept(Object obj) {
        try {
            // The counters only vary with each call; they do not affect the result.
            int i = seed;
            // Equals seed + 71, so the initial seed of 1 gives state 72.
            int i2 = (i ^ 71) + ((i & 71) << 1);
            int i3 = i2 % 128;
            state = i3;
            RemoteFeature.handleNumber(((Integer) obj).intValue());
            int i4 = seed;
            int i5 = (i4 & ~11) | (~i4 & 11);
            int i6 = (i4 & 11) << 1;
            // Recombines the XOR and carry parts of seed + 11, giving 12 for seed 1.
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            state = i7 % 128;
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
