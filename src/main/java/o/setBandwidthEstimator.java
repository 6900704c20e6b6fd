/*
 * A Runnable that, when run, passes its ExponentialWeightedAverageStatistic to the static
 * ExponentialWeightedAverageStatistic.runScheduled.
 */
package o;

public final class setBandwidthEstimator implements Runnable {
    private static int remainder = 1;
    private static int counter;
    private ExponentialWeightedAverageStatistic statistic;

    public setBandwidthEstimator(ExponentialWeightedAverageStatistic exponentialWeightedAverageStatistic) {
        this.statistic = exponentialWeightedAverageStatistic;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches make the same runScheduled call. The arithmetic only stores counter + 79
        // modulo 128 in the static remainder and picks a branch by the parity of counter + 79.
        int i = counter + 79;
        remainder = i % 128;
        if (i % 2 != 0) {
            ExponentialWeightedAverageStatistic.runScheduled(this.statistic);
            return;
        }
        ExponentialWeightedAverageStatistic.runScheduled(this.statistic);
        // division by zero: throws ArithmeticException on this path
        int result = 67 / 0;
    }
}
