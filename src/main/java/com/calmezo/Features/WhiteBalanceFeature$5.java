/*
 * Turns each non-null mode tag into a mode number with modeFromTag and posts it, as the first
 * bundle argument, into the bundle LiveData inside bundleLive.
 */
package com.calmezo.Features;

import android.arch.lifecycle.Observer;

import com.calmezo.ui.utils.DelegatedLiveData;

final class WhiteBalanceFeature$5<T> implements Observer<String> {
    public static final WhiteBalanceFeature$5 INSTANCE = new WhiteBalanceFeature$5();

    WhiteBalanceFeature$5() {
    }

    @Override
    public final void onChanged(String mode) {
        if (mode != null) {
            DelegatedLiveData bundleLiveData = (DelegatedLiveData) WhiteBalanceFeature.bundleLive.getValue();
            WhiteBalanceFeature whiteBalanceFeature = WhiteBalanceFeature.INSTANCE;
            // Example: a tag mapping to 11 posts a bundle starting with 11, followed by 0 and
            // false.
            bundleLiveData.postValue(new WhiteBalanceFeature.AutoWhiteBalanceBundle(WhiteBalanceFeature.modeFromTag(mode), 0, false, 6));
        }
    }
}
