/*
 * Applies a new zoom ratio as a camera crop, but only in zoom mode 0 with a crop range set; null
 * ratios and other modes change nothing.
 */
package com.calmezo.Features;

import android.arch.lifecycle.Observer;
import android.util.Range;

import com.calmezo.camera.CameraManager;

final class ZoomFeature$ZoomRatioObserver<T> implements Observer {
    public static final ZoomFeature$ZoomRatioObserver instance = new ZoomFeature$ZoomRatioObserver();

    @Override
    public final void onChanged(Object obj) {
        Float f = (Float) obj;
        if (f != null) {
            ZoomFeature zoomFeature = ZoomFeature.instance;
            Range zoomRange = zoomFeature.getZoomMode() == 0 ? zoomFeature.getGlZoomRange() : zoomFeature.getNativeZoomRange();
            if (zoomRange != null && zoomFeature.getZoomMode() == 0) {
                // Clamps into the crop range before the rect is built; for example, ratio 10 with
                // a range of 1 to 8 becomes 8.
                Object clamp = zoomRange.clamp(f);
                CameraManager.setCropRect(zoomFeature.genRect(((Number) clamp).floatValue()));
            }
        }
    }
}
