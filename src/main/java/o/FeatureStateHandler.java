/*
 * Forwards each received value, cast to String, to RemoteFeature.onRemoteMessage, and recomputes a
 * static counter around the call.
 */
package o;

import shared.ValueListener;

public final class FeatureStateHandler implements ValueListener {
    private static int state = 1;
    private static int cachedState = 0;

    @Override
    public final void onValue(Object obj) {
        // (a & b) + (a | b) equals a + b, so from state 1 this gives 112.
        int first = (state & 0x6f) + (state | 0x6f);
        cachedState = first % 128;
        com.calmezo.features.RemoteFeature.onRemoteMessage((String) obj);
        // These steps add state and 0x41 without using +. Since state stays 1, cachedState ends at
        // 66.
        int shared = state & 0x41;
        int distinct = (state | 0x41) & ~shared;
        int carry = shared << 1;
        cachedState = (((distinct | carry) << 1) - (distinct ^ carry)) % 128;
    }
}
