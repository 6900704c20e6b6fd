/*
 * Receiver that passes a Long value to RemoteFeature.update, stepping two static counters around
 * the call.
 */
package o;

import com.calmezo.features.RemoteFeature;

public final class LongConsumer implements ValueReceiver {
    private static int sIndex = 0;
    private static int sSeed = 1;

    @Override
    public final void receive(Object obj) {
        int seed = sSeed;
        int masked = seed & 0x2f;
        int merged = seed ^ 0x2f | masked;
        // These steps add 47 to sSeed, so from its start value 1, sIndex becomes 48.
        int next = (masked & merged) + (merged | masked);
        sIndex = next % 128;
        int parity = next % 2;
        // The object must be a non-null Long; anything else throws at the cast or at the unboxing
        // call.
        long longValue = ((Long) obj).longValue();
        RemoteFeature.update(longValue);
        int index = sIndex;
        int low = index & 0x43;
        int rest = (index | 0x43) & ~low;
        int twice = -(-(low << 1));
        // These steps add 67 to sIndex, so 48 gives 115, which is odd, and the method returns.
        int after = ((rest | twice) << 1) - (rest ^ twice);
        sSeed = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int crash = 49 / 0;
    }
}
