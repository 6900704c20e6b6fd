/*
 * Reacts to a new white-balance mode tag by mapping it to a mode number and sending it to
 * CameraManager. It then schedules a WbModeRunnable for that number to run 150 ms later on the
 * ThreadPool.
 */
package com.calmezo.Features;

import android.arch.lifecycle.Observer;

import com.calmezo.camera.CameraManager;
import com.calmezo.utils.thread.ThreadPool;

import java.util.concurrent.TimeUnit;

final class WbTagObserver<T> implements Observer<String> {
    public static final WbTagObserver INSTANCE = new WbTagObserver();

    WbTagObserver() {
    }

    @Override
    public final void onChanged(final String wbModeTag) {
        if (wbModeTag != null) {
            final int mode = WhiteBalanceFeature.modeFromTag(wbModeTag);
            // The camera receives 0 for modes 11 and 12, but the runnable keeps the unmapped
            // number so it can reset; a tag mapping to 12 applies 0 and later runs resetManual.
            int wbMode = mode == 11 || mode == 12 ? 0 : mode;
            final Runnable syncFocus = new WbModeRunnable(mode);
            WhiteBalanceFeature whiteBalanceFeature = WhiteBalanceFeature.INSTANCE;
            if (WhiteBalanceFeature.getCurrentMode() == 1 && wbMode == 0) {
                CameraManager.applyWhiteBalance(0, true, syncFocus, 1);
            } else {
                CameraManager.applyWhiteBalance(wbMode, false, syncFocus, 2);
            }
            ThreadPool.schedule(syncFocus, 150L, TimeUnit.MILLISECONDS);
        }
    }
}
