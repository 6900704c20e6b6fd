/*
 * Runnable that derives an index from the static seed, records it in the static lastIndex, and
 * passes its statistic to ExponentialWeightedAverageStatistic.value.
 */
package o;

public final class StatisticRunner implements Runnable {
    private static int lastIndex = 0;
    private ExponentialWeightedAverageStatistic statistic;
    private static int seed = 1;

    public StatisticRunner(ExponentialWeightedAverageStatistic exponentialWeightedAverageStatistic) {
        this.statistic = exponentialWeightedAverageStatistic;
    }

    @Override
    public final void run() {
        int current = seed;
        // With seed 1: 1 ^ 3 is 2 and (1 & 3) << 1 is 2, so sum is 4, lastIndex becomes 4 and the
        // even branch runs.
        int sum = (current ^ 3) + ((current & 3) << 1);
        lastIndex = sum % 128;
        boolean odd = sum % 2 != 0;
        ExponentialWeightedAverageStatistic exponentialWeightedAverageStatistic = this.statistic;
        if (!odd) {
            ExponentialWeightedAverageStatistic.value(exponentialWeightedAverageStatistic);
            return;
        }
        ExponentialWeightedAverageStatistic.value(exponentialWeightedAverageStatistic);
        ((Object) null).hashCode();
    }
}
