package o;

import android.util.Range;

import com.calmezo.features.ExposureArcFeature;

/**
 * Forwards each received value, cast to Range, to ExposureArcFeature.applyRange, and on every call
 * updates two static counters modulo 128.
 */
public final class ExposureArcDispatcher implements ValueListener {
    /**
     * Both counters are static, so all instances share them.
     */
    private static int stateHigh = 1;
    private static int stateLow;

    @Override
    public final void onValue(Object obj) {
        int low = stateLow;
        // Counter arithmetic: sum is low + 88, next is sum - 1.
        int sum = (low ^ 0x58) + ((low & 0x58) << 1);
        int next = (sum & ~0) + (sum | 0xffffffff);
        stateHigh = next % 128;
        if (next % 2 != 0) {
            ExposureArcFeature.applyRange((Range) obj);
        } else {
            ExposureArcFeature.applyRange((Range) obj);
            int length = ((Object[]) null).length;
        }
        int high = stateHigh;
        // Same add-through-xor-and-carry form: nextLow is high + 85. For example, a high of 3
        // gives 86 + 2 = 88.
        int nextLow = (high ^ 0x55) + ((high & 0x55) << 1);
        stateLow = nextLow % 128;
        if (nextLow % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
