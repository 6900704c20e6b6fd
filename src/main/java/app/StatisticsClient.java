package app;

import o.BandwidthStatistic;
import o.CalmezoFragment;

/**
 * A fragment on the app's fragment base that the fragment component injects with the default
 * and main dispatchers (CalmezoFragmentInjector) and the monetisation client (StatisticsClientInjector).
 */
public abstract class StatisticsClient extends CalmezoFragment {
    public BandwidthStatistic bandwidthStatistic;
}
