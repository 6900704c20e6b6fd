/*
 * Observer for surface-resolution changes that ignores the value and repeats the capture-rate
 * recalculation: it takes the zoom mode from the native-zoom setting, then uses the crop range in
 * mode 0 if set, else the native range.
 */
package com.calmezo.Features;

import android.arch.lifecycle.Observer;

import com.calmezo.settings.VideoSettings;

final class ZoomFeature$SurfaceResolutionObserver<T> implements Observer {
    public static final ZoomFeature$SurfaceResolutionObserver instance = new ZoomFeature$SurfaceResolutionObserver();

    @Override
    public final void onChanged(Object obj) {
        ZoomFeature.instance.setZoomMode(VideoSettings.isNativeZoomEnabled() ? 1 : 0);
        ZoomFeature zoomFeature = ZoomFeature.instance;
        zoomFeature.setZoomRange(zoomFeature.getZoomMode() == 0 ? zoomFeature.getGlZoomRange() != null ? zoomFeature.getGlZoomRange() : zoomFeature.getNativeZoomRange() : zoomFeature.getNativeZoomRange());
    }
}
