/*
 * Forwards each received value, cast to a reticle feature State, to RemoteFeature.onReticleState
 * while advancing two static counters mod 128.
 */
package o;

public final class ReticleFeatureHandler implements ValueListener {
    private static int state = 1;
    private static int pendingState = 0;

    @Override
    public final void onValue(Object obj) {
        // Equals state + 0x61; from state 1 it gives 98, an even value, so the second branch runs.
        int first = ((state | 0x61) << 1) - (state ^ 0x61);
        pendingState = first % 128;
        // The throwing branches are unreachable while state stays odd.
        if (first % 2 != 0) {
            com.calmezo.features.RemoteFeature.onReticleState((com.calmezo.features.ReticlesFeature.State) obj);
            int length = ((Object[]) null).length;
        } else {
            com.calmezo.features.RemoteFeature.onReticleState((com.calmezo.features.ReticlesFeature.State) obj);
        }
        int sum = (pendingState ^ 0x42) + ((pendingState & 0x42) << 1);
        // sum is pendingState + 0x42 and next is sum − 1; from 98 this gives 163, so state becomes
        // 35.
        int next = ~sum + ((sum & ~0) << 1);
        state = next % 128;
        if (next % 2 == 0) {
            int zero = 87 / 0;
        }
    }
}
