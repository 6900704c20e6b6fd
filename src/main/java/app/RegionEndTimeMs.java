/*
 * Stores a bandwidth statistic on a handler-and-listener and moves a static counter, branching on
 * its parity.
 */
package app;

public final class RegionEndTimeMs {
    private static int sHelper = 0;
    private static int sState = 1;

    public static void update(HandlerAndListener handlerAndListener, BandwidthStatistic bandwidthStatistic) {
        int i = sState;
        // ((i | 7) << 1) - (i ^ 7) equals i + 7. Because sState stays 1, this gives 8, which is
        // even, so the else branch runs.
        int i2 = ((i | 7) << 1) - (i ^ 7);
        sHelper = i2 % 128;
        // Odd counter values store the statistic and then dereference null.
        if (i2 % 2 != 0) {
            handlerAndListener.statistic = bandwidthStatistic;
            ((Object) null).hashCode();
        } else {
            handlerAndListener.statistic = bandwidthStatistic;
        }
    }
}
