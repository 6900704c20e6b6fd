/*
 * Static setters that store a bandwidth statistic or a frame counter into a trackEventI, each
 * advancing the shared scrambled counters around the store.
 */
package o;

public final class updateStatusI {
    // Scrambled call counters; certain values make a call throw.
    private static int counter = 0;
    private static int shadowCounter = 1;

    public static void setBandwidthStatistic(trackEventI target, BandwidthStatistic bandwidthStatistic) {
        int i = counter;
        // (i & 83) + (i | 83) equals i + 83; with counter at 0 that is 83, odd, so the else branch
        // runs.
        int i2 = (i & 83) + (i | 83);
        shadowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            // The field is already set before the division below.
            target.bandwidthStatistic = bandwidthStatistic;
            int i3 = 91 / 0;
        } else {
            target.bandwidthStatistic = bandwidthStatistic;
        }
    }

    public static void setFrameCounter(trackEventI target, getSkippedOutputFrameCount frameCounter) {
        int i = counter;
        int i2 = (i & 119) + (i | 119);
        shadowCounter = i2 % 128;
        int i3 = i2 % 2;
        target.frameCounter = frameCounter;
        int i4 = shadowCounter;
        int i5 = (i4 & 103) + (i4 | 103);
        // counter is written only here; from 0, shadowCounter becomes 119, i5 becomes 222, and
        // counter becomes 94.
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
