package o;

import android.os.Handler;
import java.io.IOException;

/**
 * Statistic driven by handler-posted estimator runs and the static prepare and release helpers
 * below, each of which also advances the shared flowIndex and flowToken counters.
 */
public class ExponentialWeightedAverageStatistic extends CombinedParallelSampleBandwidthEstimator$Builder
        implements SlidingWeightedAverageBandwidthStatistic.SuppressLint,
        getTrackStatusString.ForegroundServiceStartNotAllowedException {
    // Branch-state counters, updated along every path of the methods below.
    private static int flowIndex = 1;
    /**
     * Static, so every instance shares them. Each update adds a small non-negative constant to one
     * counter and takes % 128, so both stay in 0..127 and the parity checks never see a negative
     * value.
     */
    private static int flowToken;
    private getStateString startPending;
    private getDiscontinuityReasonString discontinuityUpdater;
    private SlidingWeightedAverageBandwidthStatistic statisticPending;
    private boolean suppress;
    private long delayMs;
    private boolean active;
    private long statisticId;
    private getTrackStatusString registry;
    private long startTimeMs;
    private long elapsedMs;
    private long bitrate;
    private final read32 stateHolder;

    private static final void prepareOrFail(ExponentialWeightedAverageStatistic statistic) {
        int token = flowToken;
        // Reduces to token + 0x29. With flowToken at 0 this gives 41, and flowIndex becomes 41.
        int next = ((token ^ 0x29 | token & 0x29) << 1) - ~-(~token & 0x29 | token & ~0x29) - 1;
        flowIndex = next % 128;
        try {
            clearConnections.SuppressLint(statistic, "");
            getTrackStatusString registry = statistic.registry;
            if (next % 2 == 0) {
                int unreachable = 29 / 0;
            }
            int index = flowIndex;
            int flipped = index & ~0x29 | ~index & 0x29;
            int carry = -(-((0x29 & index) << 1));
            int mixed = ((flipped | carry) << 1) - (carry ^ flipped);
            flowToken = mixed % 128;
            if (registry == null) {
                int current = flowIndex;
                int shifted = ((current | 0x14) << 1) - (current ^ 0x14);
                // OR with all ones then shifting gives -2, and subtracting ~shifted adds shifted +
                // 1, so this step is shifted - 1 and the branch adds 19 overall; 10 becomes 29.
                int decremented = ((shifted | 0xffffffff) << 1) - ~shifted;
                flowToken = decremented % 128;
                clearConnections.ForegroundServiceStartNotAllowedException("");
                registry = null;
                int latest = flowIndex;
                int sum = (latest ^ 0x69) + ((latest & 0x69) << 1);
                flowToken = sum % 128;
            }
            registry.MediaBrowserCompat$CustomActionResultReceiver();
            int after = flowIndex;
            int common = after & 0x2f;
            int either = after ^ 0x2f | common;
            // common + either equals after + 0x2f, so 3 gives 50.
            int total = (common ^ either) + ((either & common) << 1);
            flowToken = total % 128;
            if (total % 2 != 0) {
                int unreachable = 44 / 0;
            }
        } catch (IOException e) {
            // Only an IOException from the registry calls is handled here. It is reported as
            // PREPARE_FAILED with the exception attached, and any other exception reaches the
            // caller.
            e.printStackTrace();
            statistic.TargetApi()
                    .SuppressLint((CombinedParallelSampleBandwidthEstimator$Builder) statistic,
                    CombinedParallelSampleBandwidthEstimator$Builder.value.PREPARE_FAILED, (Throwable) e);
        }
    }

    @Override
    public void OutcomeReceiver() {
        int index = flowIndex;
        // Reduces to index + 0x55, so an index of 1 gives 86.
        int next = (index ^ 0x55) - ~((index & 0x55) << 1) - 1;
        flowToken = next % 128;
        postEstimator();
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        int token = flowToken;
        int flipped = token & ~0x71 | ~token & 0x71;
        int carry = -(-((token & 0x71) << 1));
        int sum = (flipped ^ carry) + ((carry & flipped) << 1);
        flowIndex = sum % 128;
    }

    private void postEstimator() {
        Handler handler = ForegroundServiceStartNotAllowedException();
        ExponentialWeightedAverageTimeToFirstByteEstimator estimator = new ExponentialWeightedAverageTimeToFirstByteEstimator(this);
        int token = flowToken;
        int next = (token & 0x19) + (token | 0x19);
        flowIndex = next % 128;
        // post only queues the estimator on the handler's looper, so it runs after this method
        // returns, not during it.
        handler.post(estimator);
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static final void releaseIfIdle(ExponentialWeightedAverageStatistic statistic) {
        int next = flowToken + 110 - 1;
        flowIndex = next % 128;
        clearConnections.SuppressLint(statistic, "");
        boolean active = statistic.active;
        if (next % 2 == 0) {
            int unreachable = 67 / 0;
        }
        if (active) {
            // Runs only while active and when this check returns false. active stays set here and
            // is cleared only in the later block.
            if (!statistic.ServiceStartNotAllowedException().TypeReference$SpecializedTypeReference()) {
                int index = flowIndex;
                int sum = (index ^ 0x56) + ((index & 0x56) << 1) - 1;
                flowToken = sum % 128;
                getColorInfoString pending = statistic.statisticPending;
                if (pending == null) {
                    int current = flowIndex;
                    int shifted = (current ^ 0x7c) + ((current & 0x7c) << 1) - 0 - 1;
                    flowToken = shifted % 128;
                    clearConnections.ForegroundServiceStartNotAllowedException("");
                    if (shifted % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    int latest = flowIndex;
                    int incremented = latest + 53 - 1;
                    int decremented = ((incremented | 0xffffffff) << 1) - ~incremented;
                    flowToken = decremented % 128;
                    pending = null;
                }
                pending.ServiceStartNotAllowedException();
                int token = flowToken;
                int added = (token & 0x52) + (token | 0x52);
                int decremented = ((added | 0xffffffff) << 1) - ~added;
                flowIndex = decremented % 128;
            }
        }

        DebugTextViewHelper$Updater updater = statistic.startPending;
        if (updater != null) {
            int token = flowToken;
            int common = token & 0x23;
            int sum = common + (token ^ 0x23 | common);
            flowIndex = sum % 128;
            if (sum % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // A RuntimeException from startPending is printed and swallowed, so the discontinuity,
            // registry and stateHolder steps still run.
            try {
                if (updater == null) {
                    clearConnections.ForegroundServiceStartNotAllowedException("");
                    int current = flowToken;
                    int shifted = ((current | 0x41) << 1) - (current ^ 0x41);
                    flowIndex = shifted % 128;
                    updater = null;
                }
                updater.getRawType();
                int latest = flowToken;
                int both = latest & 0x6f;
                int doubled = (latest ^ 0x6f | both) << 1;
                int negated = -((latest | 0x6f) & ~both);
                int result = (doubled ^ negated) + ((negated & doubled) << 1);
                flowIndex = result % 128;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        // Reads the field again instead of reusing the local copy, so a change made during the
        // startPending call is seen.
        if (statistic.active) {
            int index = flowIndex;
            int sum = (index ^ 0x3f) + ((index & 0x3f) << 1);
            flowToken = sum % 128;
            if (!statistic.ServiceStartNotAllowedException().TypeReference$SpecializedTypeReference()) {
                int next2 = flowIndex + 29;
                flowToken = next2 % 128;
                // Cleared before discontinuityUpdater is called, so the flag is already off if
                // that call throws.
                statistic.active = false;
                DebugTextViewHelper$Updater discontinuity = statistic.discontinuityUpdater;
                if (discontinuity == null) {
                    int current = flowToken;
                    int shifted = (current & 0x3c) + (current | 0x3c) - 1;
                    flowIndex = shifted % 128;
                    clearConnections.ForegroundServiceStartNotAllowedException("");
                    if (shifted % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    int latest = flowIndex;
                    int added = ((latest | 0x2c) << 1) - (latest ^ 0x2c);
                    int decremented = ((added | 0xffffffff) << 1) - ~added;
                    flowToken = decremented % 128;
                    discontinuity = null;
                }
                discontinuity.getRawType();
                int token = flowToken;
                int result = (token & 0x3c) + (token | 0x3c) - 0 - 1;
                flowIndex = result % 128;
            }
        }

        getTrackStatusString registry = statistic.registry;
        if (registry != null) {
            int index = flowIndex;
            int sum = ((index | 0x6a) << 1) - (index ^ 0x6a) - 0 - 1;
            flowToken = sum % 128;
            if (sum % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (registry == null) {
                int current = flowIndex;
                int added = (current & 0x30) + (current | 0x30);
                // ~added + 2 * added equals added - 1, so the branch adds 47; 0 becomes 47.
                int shifted = ~added + ((added & ~0) << 1);
                flowToken = shifted % 128;
                clearConnections.ForegroundServiceStartNotAllowedException("");
                if (shifted % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
            registry.IconCompatParcelizer();
            int next3 = flowToken + 45;
            flowIndex = next3 % 128;
        }

        // Reached on every normal path with no null check. The field is final and is never
        // reassigned here.
        statistic.stateHolder.getComponentType();
        int token = flowToken;
        int both = token & 7;
        int doubled = (token ^ 7 | both) << 1;
        int negated = -((token | 7) & ~both);
        int result = (doubled & negated) + (negated | doubled);
        flowIndex = result % 128;
    }
}
