package o;

import java.io.File;

/**
 * Forwards recorder events to the builder's listener as info or error reasons. It also keeps two
 * counters whose parity picks branches.
 */
public class ExponentialWeightedAverageStatistic
extends CombinedParallelSampleBandwidthEstimator$Builder
implements SlidingWeightedAverageBandwidthStatistic.Callback,
RecorderEvents.Listener {
    private static int sequence = 1;
    private boolean hasTargetApi;
    private static int nextSequence;
    private boolean pendingFlag;
    private long specializedTypeRefCount;
    private long hashValue;
    private long componentTypeCount;
    private long rawTypeCount;
    private boolean hasTypeVariable;

    public static void ensureComponentType(ExponentialWeightedAverageStatistic exponentialWeightedAverageStatistic) {
        int n;
        int n2;
        n2 = sequence;
        // The bit form equals sequence + 85. With sequence at its initial 1 this gives 86, which
        // is even, so a first call takes the branch that does not throw.
        n = (n2 ^ 85) + ((n2 & 85) << 1);
        // The counters stay in 0..127 because each is a sum of non-negative values reduced modulo
        // 128.
        nextSequence = n % 128;
        if (n % 2 == 0) {
            o.ExponentialWeightedAverageStatistic.getComponentType(exponentialWeightedAverageStatistic);
        } else {
            o.ExponentialWeightedAverageStatistic.getComponentType(exponentialWeightedAverageStatistic);
            // throws NullPointerException on this path
            ((Object) null).hashCode();
        }
    }

    public static void ensureContainsTypeVariable(ExponentialWeightedAverageStatistic exponentialWeightedAverageStatistic) {
        int n;
        int n2;
        int n3;
        n3 = sequence;
        // ((a | b) << 1) - (a ^ b) equals a + b, so this is sequence + 15.
        n2 = ((n3 | 15) << 1) - (n3 ^ 15);
        nextSequence = n2 % 128;
        if (n2 % 2 == 0) {
            o.ExponentialWeightedAverageStatistic.containsTypeVariable(exponentialWeightedAverageStatistic);
        } else {
            o.ExponentialWeightedAverageStatistic.containsTypeVariable(exponentialWeightedAverageStatistic);
            // throws NullPointerException on this path
            int length = ((Object[]) null).length;
        }
        n3 = sequence;
        n = ((n3 | 49) << 1) - (n3 ^ 49);
        nextSequence = n % 128;
        if (n % 2 != 0) {
            // throws ArithmeticException on this path
            int n4 = 67 / 0;
        }
    }

    public static void ensureRawType(ExponentialWeightedAverageStatistic exponentialWeightedAverageStatistic) {
        int n;
        int n2;
        n2 = sequence;
        n = ((n2 | 109) << 1) - (n2 ^ 109);
        nextSequence = n % 128;
        if (n % 2 != 0) {
            o.ExponentialWeightedAverageStatistic.getRawType(exponentialWeightedAverageStatistic);
            // throws NullPointerException on this path
            int length = ((Object[]) null).length;
        } else {
            o.ExponentialWeightedAverageStatistic.getRawType(exponentialWeightedAverageStatistic);
        }
    }

    public static void ensureSpecializedTypeReference(ExponentialWeightedAverageStatistic exponentialWeightedAverageStatistic) {
        int n;
        int n2;
        n2 = sequence;
        n = (n2 ^ 25) + ((n2 & 25) << 1);
        nextSequence = n % 128;
        if (n % 2 != 0) {
            o.ExponentialWeightedAverageStatistic.createSpecializedTypeReference(exponentialWeightedAverageStatistic);
            // throws NullPointerException on this path
            ((Object) null).hashCode();
        } else {
            o.ExponentialWeightedAverageStatistic.createSpecializedTypeReference(exponentialWeightedAverageStatistic);
        }
    }

    @Override
    public final void read() {
        int n;
        int n2;
        int n3;
        n3 = sequence;
        // (a & b) + (a | b) also equals a + b, here sequence + 7.
        n = (n3 & 7) + (n3 | 7);
        nextSequence = n % 128;
        if (n % 2 != 0) {
            // throws ArithmeticException on this path
            int n4 = 65 / 0;
        }
        // The max-file-size notice is sent only while pendingFlag is false.
        if (!this.pendingFlag) {
            n2 = sequence;
            // This equals sequence + 11.
            n3 = ((n2 | 12) << 1) - (n2 ^ 12) - 1;
            nextSequence = n3 % 128;
            CombinedParallelSampleBandwidthEstimator$Builder.Listener listener = getListener();
            n2 = nextSequence;
            n3 = (n2 & 73) + (n2 | 73);
            // This step writes sequence, unlike its neighbours, so the parity test below uses
            // nextSequence + 73.
            sequence = n3 % 128;
            File file = getOutputTarget().getFile();
            // The size notice carries the current output file. The duration notice passes null
            // instead.
            listener.onInfo(this, CombinedParallelSampleBandwidthEstimator$Builder.InfoReason.MAX_FILE_SIZE_REACHED, file);
            if (n3 % 2 == 0) {
                // throws NullPointerException on this path
                int length = ((Object[]) null).length;
            }
            n2 = sequence + 15;
            nextSequence = n2 % 128;
        }
        n2 = sequence;
        n = ((n2 | 63) << 1) - (n2 ^ 63);
        nextSequence = n % 128;
        if (n % 2 != 0) {
            // throws ArithmeticException on this path
            int n4 = 76 / 0;
        }
    }

    @Override
    public final void onMaxDurationReached() {
        int n;
        int n2;
        n2 = nextSequence;
        n = ((n2 | 87) << 1) - (n2 ^ 87);
        sequence = n % 128;
        CombinedParallelSampleBandwidthEstimator$Builder.Listener listener = getListener();
        n2 = nextSequence;
        n = (n2 & 105) + (n2 | 105);
        sequence = n % 128;
        listener.onInfo(this, CombinedParallelSampleBandwidthEstimator$Builder.InfoReason.MAX_DURATION_REACHED, null);
        n2 = sequence;
        n = (n2 ^ 65) + ((n2 & 65) << 1);
        nextSequence = n % 128;
    }

    @Override
    public final void onRenameFileFailed() {
        int n;
        int n2;
        CombinedParallelSampleBandwidthEstimator$Builder.Listener listener = getListener();
        RuntimeException runtimeException = new RuntimeException("Renaming file failed!");
        n2 = sequence;
        n = (n2 ^ 31) + ((n2 & 31) << 1);
        nextSequence = n % 128;
        listener.onError(this, CombinedParallelSampleBandwidthEstimator$Builder.ErrorReason.RENAME_FILE_FAILED, runtimeException);
        n2 = sequence + 36;
        // ~x + (x << 1) equals x - 1, so this is sequence + 35.
        n = ~n2 + (n2 << 1);
        nextSequence = n % 128;
    }
}
