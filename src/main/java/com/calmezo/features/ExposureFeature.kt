package com.calmezo.features

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calmezo.camera.CameraManager
import com.calmezo.camera.utils.ExposureConfig

/**
 * Exposure of the camera: the metering mode of auto exposure and the exposure priority targets.
 * A target ISO or shutter time of zero or less is unset; with one set, the camera keeps it fixed
 * and the other value follows the scene, with neither set exposure is fully automatic.
 */
object ExposureFeature : androidx.lifecycle.LifecycleObserver {

    /** Auto exposure metering, as the remote and the QAM offer it, with the camera's AE mode number. */
    enum class ExposureMode(val aeMode: Int) { AUTO(5), POINT(1), MATRIX(2), CENTER(3), RETICLE(4) }

    private val targetIso = MutableLiveData(0)
    private val targetShutter = MutableLiveData(0L)
    private var mode = ExposureMode.AUTO

    @JvmStatic
    fun initialize() {
        targetIso.postValue(0)
        targetShutter.postValue(0L)
        mode = ExposureMode.AUTO
    }

    @JvmStatic
    fun getTargetIsoData(): LiveData<Int> = targetIso

    @JvmStatic
    fun getTargetShutterData(): LiveData<Long> = targetShutter

    @JvmStatic
    fun getTargetIso(): Int = targetIso.value ?: 0

    /** The target exposure time in nanoseconds. */
    @JvmStatic
    fun getTargetShutter(): Long = targetShutter.value ?: 0L

    @JvmStatic
    fun setTargetIso(iso: Int) {
        targetIso.value = iso
        applyTargets(iso, getTargetShutter())
    }

    @JvmStatic
    fun setTargetShutter(exposureTime: Long) {
        targetShutter.value = exposureTime
        applyTargets(getTargetIso(), exposureTime)
    }

    /** With a target set, the camera gets a manual exposure built from it and the last reported values. */
    private fun applyTargets(iso: Int, exposureTime: Long) {
        if (iso <= 0 && exposureTime <= 0L) {
            CameraManager.resetExposure()
            return
        }
        val current = getExposureConfig()
        CameraManager.setExposureConfig(
            ExposureConfig(
                current.aperture,
                if (iso > 0) iso else current.iso,
                if (exposureTime > 0L) exposureTime else current.shutterSpeedInNanos,
            )
        )
    }

    /** The exposure last reported by the camera, or f/2, ISO 100, 1/24 s before any report. */
    @JvmStatic
    fun getExposureConfig(): ExposureConfig =
        CameraManager.getCameraState().exposureConfig.value ?: ExposureConfig(2.0f, 100, 41_666_666L)

    @JvmStatic
    fun getMode(): ExposureMode = mode

    @JvmStatic
    fun setMode(mode: ExposureMode) {
        this.mode = mode
        CameraManager.setAutoExposure(mode.aeMode, false, null)
    }

    /** Exposure is manual while the camera runs a manual exposure. */
    @JvmStatic
    fun isManual(): Boolean = CameraManager.getState().isManualMode

    /** The camera lets ISO and exposure time be set. */
    @JvmStatic
    fun isSupported(): Boolean = CameraManager.getCameraInfo().manualExposureSupported

    @JvmStatic
    fun isEnabled(): Boolean = isSupported() && CameraManager.isCameraOpen()
}
