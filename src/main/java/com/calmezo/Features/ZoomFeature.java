/*
 * Holds the shared zoom state as statics: a persisted zoom ratio, a fixed native range, an
 * optional crop-based range, the active range and the zoom mode. On its owner's create event it
 * subscribes four observers, to camera connection state, capture rate, surface resolution and the
 * zoom ratio. Those observers switch the mode, pick the active range and push crop rectangles
 * built by genRect to the camera. Each observer is built lazily on first registration and reused
 * afterwards.
 */
package com.calmezo.Features;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Rect;
import android.util.Range;
import android.util.Size;

import com.calmezo.camera.CameraManager;
import com.calmezo.persistence.PropertyLiveData;
import com.calmezo.persistence.PropertyManager;
import com.calmezo.settings.VideoSettings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ZoomFeature implements LifecycleObserver {

    /**
     * Kotlin reflection metadata for the zoomRatio property and the four observer properties, in
     * that order.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ZoomFeature.class), "zoomRatio", "getZoomRatio()F")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ZoomFeature.class), "cameraConnectionStateObserver", "getCameraConnectionStateObserver()Landroid/arch/lifecycle/Observer;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ZoomFeature.class), "captureRateObserver", "getCaptureRateObserver()Landroid/arch/lifecycle/Observer;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ZoomFeature.class), "surfaceResolutionObserver", "getSurfaceResolutionObserver()Landroid/arch/lifecycle/Observer;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ZoomFeature.class), "zoomRatioObserver", "getZoomRatioObserver()Landroid/arch/lifecycle/Observer;"))};
    private static final PropertyLiveData<Float> zoomRatioData;
    /**
     * Public alias of zoomRatioData, read by the connection observer and by Reset.
     */
    public static final PropertyLiveData zoomRatioLD;
    private static final Range<Float> nativeZoomRange;
    /**
     * Crop-based range, null until the connection observer sets it; range selection falls back to
     * the native range while it is null.
     */
    private static Range<Float> glZoomRange;
    /**
     * Active range handed to callers; it starts as the native range.
     */
    private static Range<Float> zoomRange;
    /**
     * Set to 1 when native zoom is enabled and 0 when zoom is applied through crop rectangles; it
     * starts at 1 until an observer recomputes it.
     */
    private static int zoomMode = 1;

    /**
     * Each lazy builds its observer once and returns that same instance on later getValue calls,
     * so the removeObserver calls in registerObserver find the exact instance that was added
     * earlier.
     */
    private static final Lazy cameraConnectionStateObserver$delegate = LazyKt.lazy(ZoomFeature$CameraConnectionStateInit.instance);
    private static final Lazy captureRateObserver$delegate = LazyKt.lazy(ZoomFeature$CaptureRateInit.instance);
    private static final Lazy surfaceResolutionObserver$delegate = LazyKt.lazy(ZoomFeature$SurfaceResolutionInit.instance);
    private static final Lazy zoomRatioObserver$delegate = LazyKt.lazy(ZoomFeature$ZoomRatioInit.instance);

    /**
     * Single instance; the constructor is private and all state is static.
     */
    public static final ZoomFeature instance = new ZoomFeature();

    private ZoomFeature() {
    }

    public static final Range getNativeZoomRange() {
        return nativeZoomRange;
    }

    public static final void setZoomMode(int i) {
        zoomMode = i;
    }

    public static int getZoomMode() {
        return zoomMode;
    }

    public static final Range getGlZoomRange() {
        return glZoomRange;
    }

    public static final void setGlZoomRange(Range range) {
        glZoomRange = range;
    }

    static {
        Float zoomRatio = Float.valueOf(1.0f);
        // Persisted under the key zoom_ratio with a default of 1.0.
        zoomRatioData = new PropertyLiveData<>("zoom_ratio", zoomRatio, (byte) 0);
        zoomRatioLD = zoomRatioData;
        // The native range is fixed at 1 to 4.
        nativeZoomRange = new Range<>(zoomRatio, Float.valueOf(4.0f));
        zoomRange = nativeZoomRange;
    }

    public static PropertyLiveData<Float> getZoomRatioLD() {
        return zoomRatioData;
    }

    public static Range<Float> getZoomRange() {
        return zoomRange;
    }

    public static void setZoomRange(Range<Float> range) {
        zoomRange = range;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private final void registerObserver(LifecycleOwner lifecycleOwner) {
        // Removing before observing keeps each observer attached once when the create event fires
        // again, since LiveData refuses to attach the same observer to two different owners.
        CameraManager.getConnectionState().removeObserver((Observer) cameraConnectionStateObserver$delegate.getValue());
        CameraManager.getConnectionState().observe(lifecycleOwner, (Observer) cameraConnectionStateObserver$delegate.getValue());
        VideoSettings.getCaptureRate().removeObserver((Observer) captureRateObserver$delegate.getValue());
        VideoSettings.getCaptureRate().observe(lifecycleOwner, (Observer) captureRateObserver$delegate.getValue());
        VideoSettings.getSurfaceResolution().removeObserver((Observer) surfaceResolutionObserver$delegate.getValue());
        VideoSettings.getSurfaceResolution().observe(lifecycleOwner, (Observer) surfaceResolutionObserver$delegate.getValue());
        zoomRatioData.removeObserver((Observer) zoomRatioObserver$delegate.getValue());
        zoomRatioData.observe(lifecycleOwner, (Observer) zoomRatioObserver$delegate.getValue());
        // Registers the ratio LiveData with the shared PropertyManager on every create event.
        PropertyManager.getInstance().register(zoomRatioData);
    }

    // Crop rectangle centred on the preview, shrunk by the zoom ratio.
    public static final Rect genRect(float v) {
        Size previewSize = CameraManager.getPreviewInfo().previewSize;
        // Half the preview size gives the centre point of the crop.
        int width = previewSize.getWidth() / 2;
        int height = previewSize.getHeight() / 2;
        // Half of the cropped size: the preview dimension divided by twice the ratio, truncated
        // toward zero.
        int width2 = (int) ((double) previewSize.getWidth() / (v * 2.0));
        int height2 = (int) ((double) previewSize.getHeight() / (v * 2.0));
        // For a 1920x1080 preview at ratio 2, the centre is 960,540 and the half sizes are
        // 480,270, giving Rect(480, 270, 1440, 810); ratio 1 gives the full 0,0 to 1920,1080.
        return new Rect(width - width2, height - height2, width + width2, height + height2);
    }
}
