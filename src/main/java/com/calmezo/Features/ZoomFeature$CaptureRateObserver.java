/*
 * Observer for capture-rate changes that ignores the new value. It sets the zoom mode from the
 * native-zoom setting (1 when enabled, otherwise 0) and then reselects the active zoom range from
 * that mode.
 */
package com.calmezo.Features;

import android.arch.lifecycle.Observer;

import com.calmezo.settings.VideoSettings;

final class ZoomFeature$CaptureRateObserver<T> implements Observer {
    public static final ZoomFeature$CaptureRateObserver instance = new ZoomFeature$CaptureRateObserver();

    @Override
    public final void onChanged(Object obj) {
        ZoomFeature.instance.setZoomMode(VideoSettings.isNativeZoomEnabled() ? 1 : 0);
        ZoomFeature zoomFeature = ZoomFeature.instance;
        zoomFeature.setZoomRange(zoomFeature.getZoomMode() == 0 ? zoomFeature.getGlZoomRange() != null ? zoomFeature.getGlZoomRange() : zoomFeature.getNativeZoomRange() : zoomFeature.getNativeZoomRange());
    }
}
