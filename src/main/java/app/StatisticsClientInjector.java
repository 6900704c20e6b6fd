package app;

import o.BandwidthStatistic;

/** Sets the monetisation client of a StatisticsClient. */
final class StatisticsClientInjector {
    private StatisticsClientInjector() {
    }

    static void injectBandwidthStatistic(StatisticsClient client, BandwidthStatistic bandwidthStatistic) {
        client.bandwidthStatistic = bandwidthStatistic;
    }
}
