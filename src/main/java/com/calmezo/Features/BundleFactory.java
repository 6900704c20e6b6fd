/*
 * Supplies, as a zero-argument Kotlin function, a new DelegatedLiveData seeded with a default
 * AutoWhiteBalanceBundle, so each call hands out its own holder.
 */
package com.calmezo.Features;

import com.calmezo.ui.utils.DelegatedLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BundleFactory extends Lambda implements Function0<DelegatedLiveData<WhiteBalanceFeature.AutoWhiteBalanceBundle>> {
    /**
     * A single shared instance is enough because invoke keeps no state between calls.
     */
    public static final BundleFactory INSTANCE = new BundleFactory();

    BundleFactory() {
        super(0);
    }

    @Override
    public final DelegatedLiveData<WhiteBalanceFeature.AutoWhiteBalanceBundle> invoke() {
        return new DelegatedLiveData<>(new WhiteBalanceFeature.AutoWhiteBalanceBundle(0, 0, false, 7));
    }
}
