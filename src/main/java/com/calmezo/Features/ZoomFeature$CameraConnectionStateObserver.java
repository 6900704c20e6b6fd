/*
 * Reacts to camera connection-state changes and ignores null and every state other than 2. On
 * state 2 it recomputes the zoom mode from the native-zoom setting and derives the crop-based zoom
 * range from the preview's maximum zoom. It then picks the active range and applies the crop
 * rectangle. Below 120 fps the crop is applied at once; otherwise the shared Reset task runs it
 * one second later on the thread pool.
 */
package com.calmezo.Features;

import android.arch.lifecycle.LiveData;
import android.os.Build;
import android.util.Range;

import com.calmezo.camera.CameraManager;
import com.calmezo.settings.VideoSettings;
import com.calmezo.utils.thread.ThreadPool;

import java.util.concurrent.TimeUnit;

import android.arch.lifecycle.Observer;
import core.DeviceInfo;
import kotlin.text.StringsKt;

final class ZoomFeature$CameraConnectionStateObserver<T> implements Observer {
    public static final ZoomFeature$CameraConnectionStateObserver instance = new ZoomFeature$CameraConnectionStateObserver();

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        if (num == null) {
            return;
        }
        if (num.intValue() == 2) {
            Range experimentalGlZoomRange;
            ZoomFeature.instance.setZoomMode(VideoSettings.isNativeZoomEnabled() ? 1 : 0);
            // Lower bound 1, upper bound the preview's reported maxZoom.
            experimentalGlZoomRange = new Range(Float.valueOf(1.0f), Float.valueOf(CameraManager.getPreviewInfo().maxZoom));
            ZoomFeature zoomFeature = ZoomFeature.instance;
            // These Samsung models only get half of the reported maximum zoom.
            if ((DeviceInfo.isSamsung() && StringsKt.startsWith(Build.MODEL, "SM-G96", false))
                    || (DeviceInfo.isSamsung() && StringsKt.startsWith(Build.MODEL, "SM-G97", false))) {
                // Only the upper bound is halved, so a reported maxZoom of 8 gives a range of 1 to
                // 4.
                experimentalGlZoomRange = new Range(experimentalGlZoomRange.getLower(), Float.valueOf(((Number) experimentalGlZoomRange.getUpper()).floatValue() / 2.0f));
            }
            zoomFeature.setGlZoomRange(experimentalGlZoomRange);
            // Mode 0 uses the crop range when it is set and otherwise the native 1 to 4 range; any
            // other mode uses the native range.
            zoomFeature.setZoomRange(zoomFeature.getZoomMode() == 0 ? zoomFeature.getGlZoomRange() != null ? zoomFeature.getGlZoomRange() : zoomFeature.getNativeZoomRange() : zoomFeature.getNativeZoomRange());
            if (((Number) CameraManager.getFrameRateInfo().fpsRange.getUpper()).intValue() < 120) {
                // A full-frame crop comes first, then the stored ratio in mode 0, the same steps
                // Reset runs after its delay.
                CameraManager.setCropRect(ZoomFeature.genRect(1.0f));
                if (ZoomFeature.getZoomMode() == 0) {
                    LiveData zoomRatioLD = ZoomFeature.zoomRatioLD;
                    CameraManager.setCropRect(ZoomFeature.genRect(((Number) zoomRatioLD.getValue()).floatValue()));
                }
            } else {
                ThreadPool.post(ZoomFeature$CameraConnectionStateObserver$Reset.instance, 1000L, TimeUnit.MILLISECONDS);
            }
        }
    }
}
