package com.calmezo.features

import android.graphics.PointF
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

    /**
     * The mode the reticles last set: 0 automatic over the whole frame, 4 metered at the reticle,
     * 5 manual.
     */
    @JvmField
    val modeData = MutableLiveData(0)

    private var reticleMode = 0

    private val aeState = MutableLiveData<Int>()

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

    @JvmStatic
    fun getModeLiveData(): LiveData<Int> = modeData

    /** The AE state of the camera; 3 is locked. */
    @JvmStatic
    fun getAeState(): LiveData<Int> = aeState

    /**
     * The form the reticles call. Bits of [defaults] replace the arguments: 1 the current mode,
     * 2 unlocked, 4 no metering point. The camera takes the mode and holds its exposure while
     * locked (AE state 3), else it converges (AE state 2).
     */
    @JvmStatic
    fun setMode(mode: Int, locked: Boolean, point: PointF?, defaults: Int) {
        val newMode = if (defaults and 1 != 0) reticleMode else mode
        val newLocked = if (defaults and 2 != 0) false else locked
        reticleMode = newMode
        modeData.postValue(newMode)
        CameraManager.setAutoExposure(newMode, newLocked, if (defaults and 4 != 0) null else point)
        aeState.postValue(if (newLocked) 3 else 2)
    }

    @JvmStatic
    fun isManualSupported(): Boolean = CameraManager.getCameraInfo().manualExposureSupported

    @JvmStatic
    fun isExposureCompensationSupported(): Boolean = CameraManager.getCameraInfo().exposureCompensationSteps > 0

    @JvmStatic
    fun isReticleSupported(): Boolean = CameraManager.getCapabilities().exposureReticleCount > 0
}
