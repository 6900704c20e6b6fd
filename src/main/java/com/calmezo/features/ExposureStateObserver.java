package com.calmezo.features;

import androidx.lifecycle.Observer;

/**
 * Invoked whenever the AE state changes. Derives the reticle, manual and locked flags from the exposure mode
 * and the AE state and applies them to [ReticlesFeature.exposureState].
 */
final class ExposureStateObserver<T> implements Observer<Integer> {


    static final ExposureStateObserver INSTANCE = new ExposureStateObserver();


    private ExposureStateObserver () {
    }


    @Override
    public final void onChanged (Integer aeState) {
        if (aeState != null) {
            final int mode = ((Number) ExposureFeature.modeData.getValue()).intValue();
            // Compensation-only manual exposure keeps mode 0, so the flag also counts as manual.
            final boolean isManual = mode == 5 || ReticlesFeature.getExposureState().exposureCompensationManualEnabled;
            // While manual, the current reticle flag is kept rather than taken from the mode.
            final boolean isReticle = isManual ? ReticlesFeature.getExposureState().isReticle : mode == 4;
            // Only AE state 3 counts as locked.
            final boolean isLocked = aeState == 3;
            ReticlesFeature.getExposureState().setState(isReticle, isManual, isLocked);
        }
    }
}
