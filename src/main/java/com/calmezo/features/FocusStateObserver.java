package com.calmezo.features;

import android.hardware.camera2.CameraMetadata;
import androidx.lifecycle.Observer;

/**
 * Invoked whenever the AF state changes. Derives the reticle, manual and locked flags from the focus mode
 * and the AF state and applies them to [ReticlesFeature.focusState].
 */
final class FocusStateObserver<T> implements Observer<Integer> {


    static final FocusStateObserver INSTANCE = new FocusStateObserver();


    private FocusStateObserver () {}


    @Override
    public final void onChanged (Integer afState) {
        if (afState != null) {
            final int mode = ((Number) FocusFeature.modeData.getValue()).intValue();
            // Unlike exposure, only mode 5 counts as manual; there is no compensation case.
            final boolean isManual = mode == 5;
            // While manual, the current reticle flag is kept rather than taken from the mode.
            final boolean isReticle = isManual ? ReticlesFeature.getFocusState().isReticle : mode == 4;
            final boolean isLocked = afState == CameraMetadata.CONTROL_AF_STATE_FOCUSED_LOCKED || afState == CameraMetadata.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED;
            ReticlesFeature.getFocusState().setState(isReticle, isManual, isLocked);
        }
    }
}
