/*
 * Zero-argument Kotlin function that returns a new DelegatedLiveData of Boolean starting at false;
 * INSTANCE is one shared, stateless factory.
 */
package com.calmezo.Features;

import com.calmezo.ui.utils.DelegatedLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WhiteBalanceFeature$6 extends Lambda implements Function0<DelegatedLiveData<Boolean>> {
    public static final WhiteBalanceFeature$6 INSTANCE = new WhiteBalanceFeature$6();

    WhiteBalanceFeature$6() {
        super(0);
    }

    @Override
    public final DelegatedLiveData<Boolean> invoke() {
        return new DelegatedLiveData<>(Boolean.FALSE);
    }
}
