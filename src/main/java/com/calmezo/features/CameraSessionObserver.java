package com.calmezo.features;

import androidx.lifecycle.Observer;

import util.ExposureUpdater;
import util.FocusUpdater;

/**
 * Invoked when the camera session state changes. On state 1 it drops the reticle and manual modes the
 * camera does not support; on state 2 it refreshes the updaters and re-posts both reticle states.
 */
final class CameraSessionObserver<T> implements Observer<Integer> {


    static final CameraSessionObserver INSTANCE = new CameraSessionObserver();


    private CameraSessionObserver () {
    }


    @Override
    public final void onChanged (Integer sessionState) {
        // States other than 1 and 2, and null, are ignored.
        if (sessionState != null) switch (sessionState) {
            case 1:
                // Unsupported manual and reticle modes are left one by one; each later check reads
                // the state the earlier call left behind.
                if (ReticlesFeature.getExposureState().isManual && !ExposureFeature.isManualSupported()) ReticlesFeature.toAE();
                if (ReticlesFeature.getExposureState().isReticle && !ExposureFeature.isReticleSupported())
                    ReticlesFeature.switchAEMode();
                if (ReticlesFeature.getFocusState().isManual && !FocusFeature.isManualSupported()) ReticlesFeature.toAF();
                if (ReticlesFeature.getFocusState().isReticle && !FocusFeature.isReticleSupported()) ReticlesFeature.switchAFMode();
                // Without autofocus, focus is kept locked.
                if (!FocusFeature.isAutoFocusSupported()) ReticlesFeature.onFocusLocked();
                break;

            case 2:
                ExposureUpdater.getInstance().refresh();
                FocusUpdater.getInstance().refresh();
                // Re-posts the unchanged objects so observers redraw for the new session.
                ReticlesFeature.getFocusState().liveData.postValue(ReticlesFeature.getFocusState());
                ReticlesFeature.getExposureState().liveData.postValue(ReticlesFeature.getExposureState());
                break;
        }
    }
}
