package com.calmezo.features

import android.util.Range
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calmezo.camera.CameraManager

/**
 * Digital zoom of the camera. A ratio of 1 is the full frame; a higher ratio crops the centre of
 * the preview by that factor, within [range] (the older generation's `genRect`). Requests go to
 * the camera as its crop rectangle; the ratio the camera reports back arrives through [onZoom].
 */
object ZoomFeature : androidx.lifecycle.LifecycleObserver {

    private const val MIN_ZOOM = 1f

    /** Until the camera reports its maximum, zoom goes up to 4x, as the older zoom feature allowed. */
    private const val DEFAULT_MAX_ZOOM = 4f

    @JvmField
    val zoomRatio = MutableLiveData(MIN_ZOOM)

    /** The zoom ratios the camera allows: 1 up to its maximum digital zoom. */
    @JvmStatic
    val range: Range<Float>
        get() {
            val max = CameraManager.getPreviewInfo().maxZoom
            return Range(MIN_ZOOM, if (max > MIN_ZOOM) max else DEFAULT_MAX_ZOOM)
        }

    @JvmStatic
    fun getZoomRatio(): LiveData<Float> = zoomRatio

    /** Zoom is the camera's crop (mode 1); the older generation also zoomed in GL (mode 0). */
    @JvmStatic
    fun getZoomMode(): Int = 1

    @JvmStatic
    fun initialize() {
        zoomRatio.postValue(MIN_ZOOM)
        CameraManager.settings.cropRect = null
    }

    /** Asks the camera for this zoom ratio, kept within [range]. */
    @JvmStatic
    fun zoom(value: Float) {
        val clamped = range.clamp(value)
        CameraManager.settings.cropRect = if (clamped <= MIN_ZOOM) null else com.calmezo.Features.ZoomFeature.genRect(clamped)
        zoomRatio.postValue(clamped)
    }

    /** The camera reported the zoom ratio it now applies. */
    @JvmStatic
    fun onZoom(value: Float) {
        zoomRatio.postValue(value)
    }
}
