/*
 * Mirrors auto-lock changes into the bundle LiveData held by bundleLive, posting a new
 * AutoWhiteBalanceBundle that carries the lock flag with zeros for the two integers; null updates
 * are ignored.
 */
package com.calmezo.Features;

import android.arch.lifecycle.Observer;

import com.calmezo.ui.utils.DelegatedLiveData;

final class WhiteBalanceFeature$2<T> implements Observer<Boolean> {
    public static final WhiteBalanceFeature$2 INSTANCE = new WhiteBalanceFeature$2();

    WhiteBalanceFeature$2() {
    }

    @Override
    public final void onChanged(Boolean autoLock) {
        if (autoLock != null) {
            ((DelegatedLiveData) WhiteBalanceFeature.bundleLive.getValue()).postValue(new WhiteBalanceFeature.AutoWhiteBalanceBundle(0, 0, autoLock.booleanValue(), 3));
        }
    }
}
