/*
 * Captures a WhiteBalanceFeature.Value and a CoroutineScope at construction and, when run, passes
 * both to WhiteBalanceFeature.run.
 */
package o;

import com.calmezo.features.WhiteBalanceFeature;

import kotlinx.coroutines.CoroutineScope;

public final class FeatureRunnable implements Runnable {

    private WhiteBalanceFeature.Value feature;
    private CoroutineScope scope;

    public FeatureRunnable(WhiteBalanceFeature.Value feature, CoroutineScope scope) {
        this.feature = feature;
        this.scope = scope;
    }

    @Override
    public final void run() {
        WhiteBalanceFeature.run(feature, scope);
    }
}
