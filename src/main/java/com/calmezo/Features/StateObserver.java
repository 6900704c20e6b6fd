/*
 * Relays integer state updates to WhiteBalanceFeature's state LiveData. When the current mode is 1
 * and the incoming state is 3, it posts 0 instead if the tag in modeLive maps to mode 0 or to 11
 * or above.
 */
package com.calmezo.Features;

import android.arch.lifecycle.Observer;

final class StateObserver<T> implements Observer<Integer> {
    public static final StateObserver INSTANCE = new StateObserver();

    StateObserver() {
    }

    @Override
    public final void onChanged(Integer state) {
        if (state != null) {
            // Example: with current mode 1 and state 3, a tag mapping to 5 falls through and posts
            // 3, while a tag mapping to 12 posts 0.
            if (WhiteBalanceFeature.getCurrentMode() == 1 && state.intValue() == 3) {
                WhiteBalanceFeature whiteBalanceFeature = WhiteBalanceFeature.INSTANCE;
                if (WhiteBalanceFeature.modeFromTag((String) WhiteBalanceFeature.modeLive.getValue()) == 0) {
                    WhiteBalanceFeature.getStateLive().postValue(Integer.valueOf(0));
                    return;
                }
                whiteBalanceFeature = WhiteBalanceFeature.INSTANCE;
                if (WhiteBalanceFeature.modeFromTag((String) WhiteBalanceFeature.modeLive.getValue()) >= 11) {
                    WhiteBalanceFeature.getStateLive().postValue(Integer.valueOf(0));
                    return;
                }
            }
            WhiteBalanceFeature.getStateLive().postValue(state);
        }
    }
}
