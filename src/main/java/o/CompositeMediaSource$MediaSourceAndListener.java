/*
 * Unboxes the incoming Boolean and passes it to RemoteFeature.handleFlag, updating static counters
 * before and after the call.
 */
package o;

import com.calmezo.features.RemoteFeature;

public final class CompositeMediaSource$MediaSourceAndListener implements EventSink {
    private static int seed;
    private static int state = 1;

    @Override
    public final void accept(Object obj) {
        try {
            // The counters only steer branching; an even second result ends in a NullPointerException.
            int i2 = seed;
            // i3 is seed XOR 13, i4 twice seed AND 13; AND plus OR gives their sum, 13 for seed 0.
            int i3 = (i2 & (-14)) | ((~i2) & 13);
            int i4 = (i2 & 13) << 1;
            int i5 = (i3 & i4) + (i4 | i3);
            state = i5 % 128;
            RemoteFeature.handleFlag(((Boolean) obj).booleanValue());
            int i7 = seed;
            int i6 = i7 & 33;
            // Equals seed + 33; seed 0 gives 33, which is odd, so the call returns here.
            int i8 = (i6 ^ (i7 | 33)) + ((i6 & (i7 | 33)) << 1);
            state = i8 % 128;
            if (i8 % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
        } catch (NumberFormatException e) {
            throw e;
        } catch (Exception e2) {
            throw e2;
        }
    }
}
