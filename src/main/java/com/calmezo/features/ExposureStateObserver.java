package com.calmezo.features;

import android.hardware.camera2.CameraMetadata;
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
            final boolean isLocked = aeState == CameraMetadata.CONTROL_AE_STATE_LOCKED;
            ReticlesFeature.getExposureState().setState(isReticle, isManual, isLocked);
        }
    }
}
