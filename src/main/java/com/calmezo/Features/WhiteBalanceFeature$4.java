/*
 * Posts each non-null integer state into the bundle LiveData inside bundleLive as a new
 * AutoWhiteBalanceBundle, with the state as its second argument, mode 0 and no lock.
 */
package com.calmezo.Features;

import android.arch.lifecycle.Observer;

import com.calmezo.ui.utils.DelegatedLiveData;

final class WhiteBalanceFeature$4<T> implements Observer<Integer> {
    public static final WhiteBalanceFeature$4 INSTANCE = new WhiteBalanceFeature$4();

    WhiteBalanceFeature$4() {
    }

    @Override
    public final void onChanged(Integer state) {
        if (state != null) {
            ((DelegatedLiveData) WhiteBalanceFeature.bundleLive.getValue()).postValue(new WhiteBalanceFeature.AutoWhiteBalanceBundle(0, state.intValue(), false, 5));
        }
    }
}
