/*
 * Forwards each white balance reading into WhiteBalanceFeature's temperature, tint and
 * white-balance LiveData.
 */
package com.calmezo.Features;

import android.arch.lifecycle.Observer;

import common.WhiteBalance;

final class WhiteBalanceFeature$3<T> implements Observer<WhiteBalance> {
    public static final WhiteBalanceFeature$3 INSTANCE = new WhiteBalanceFeature$3();

    WhiteBalanceFeature$3() {
    }

    @Override
    public final void onChanged(WhiteBalance whiteBalance) {
        if (whiteBalance != null) {
            WhiteBalanceFeature whiteBalanceFeature = WhiteBalanceFeature.INSTANCE;
            // Readings are published only when the current mode is 0 and the tag in modeLive maps
            // to a mode other than 0; otherwise, or for null, nothing is posted.
            if (WhiteBalanceFeature.getCurrentMode() == 0 && WhiteBalanceFeature.modeFromTag((String) WhiteBalanceFeature.modeLive.getValue()) != 0) {
                WhiteBalanceFeature.getTemperatureLive().postValue(whiteBalance.temperature);
                WhiteBalanceFeature.getTintLive().postValue(whiteBalance.tint);
                WhiteBalanceFeature.getWbLive().postValue(whiteBalance);
            }
        }
    }
}
