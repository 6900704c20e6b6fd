package com.calmezo.features;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * Invoked whenever the focus mode changes. Posts to the manual state live data of [ReticlesFeature]
 * whether both focus and exposure are in mode 5.
 */
final class FocusManualObserver<T> implements Observer<Integer> {


    static final FocusManualObserver INSTANCE = new FocusManualObserver();


    private FocusManualObserver () {}


    @Override
    public final void onChanged(Integer value) {
        // A null value is ignored. Both modes are read afresh, so the result is the same whichever
        // of them changed.
        if (value != null) {
            ((MediatorLiveData) ReticlesFeature.manualStateLiveDataDelegate.getValue()).postValue(
                    ((Number) FocusFeature.modeData.getValue()).intValue() == 5
                            && ((Number) ExposureFeature.modeData.getValue()).intValue() == 5);
        }
    }
}
