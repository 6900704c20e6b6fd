package com.calmezo.ui.main.viewmodels

import android.util.Range
import android.arch.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.calmezo.camera.CameraManager
import com.calmezo.camera.utils.ExposureConfig
import com.calmezo.features.ExposureFeature
import com.calmezo.layout.qam.model.ShutterQamModel
import com.calmezo.settings.VideoSettings
import adjust.ShutterPreset
import core.CrisperManager
import core.RamenWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The shutter QAM on the camera phone: a picked exposure time becomes the exposure's target
 * shutter, and the exposure time that the camera reports moves the slider. The presets follow the
 * capture rate as shutter angles.
 */
class ShutterQamViewModel @Inject constructor(
    val ramen: RamenWrapper,
    private val crisper: CrisperManager
) : ShutterQamModel() {

    companion object {
        /** The id under which the monetisation client lists this QAM as Pro-only. */
        const val PRO_FEATURE_ID = "shutter_qam"

        /** The preset angles, from the shortest exposure to one whole frame. */
        private val PRESET_ANGLES = intArrayOf(45, 90, 180, 360)
    }

    private val exposureObserver = Observer<ExposureConfig> { config -> if (config != null) shutter.set(config.shutterSpeedInNanos) }

    private val captureRateObserver = Observer<Int> { rate ->
        if (rate != null) {
            captureRate.set(rate)
            updateShutterPresetValues()
        }
    }

    private val sessionObserver = androidx.lifecycle.Observer<Int> { state: Int? ->
        if (state == CameraManager.CONFIGURED && ExposureFeature.isSupported()) updateShutterPresetValues()
    }

    private var subscribed = false

    override val shutterRange: Range<Long>
        get() = CameraManager.getCameraInfo().exposureTimeRange

    init {
        updateShutterPresetValues()
        subscribe()
        viewModelScope.launch {
            ramen.isPremiumUser().collect { ShutterQamRamenCollector(this@ShutterQamViewModel, it).collect() }
        }
    }

    /** The exposure time within the sensor's range becomes the target; the slider moves to it. */
    override fun onShutterChanged(shutter: Long) {
        val clamped = shutterRange.clamp(shutter)
        super.onShutterChanged(clamped)
        ExposureFeature.setTargetShutter(clamped)
    }

    /** Pro labels show only to users without Pro, when this QAM is listed as Pro-only. */
    fun refreshProLabelsVisibility(proFeatures: List<String>, isPremiumUser: Boolean) {
        isShutterQamProFeature.set(!isPremiumUser && proFeatures.contains(PRO_FEATURE_ID))
    }

    /**
     * Rebuilds the presets for the capture rate: an angle of 360º exposes one whole frame, so at
     * 30 frames per second 45º, 90º, 180º and 360º are 1/240, 1/120, 1/60 and 1/30. Presets outside
     * the sensor's range are left out.
     */
    fun updateShutterPresetValues() {
        val rate = captureRate.get()
        val range = shutterRange
        val presets = PRESET_ANGLES.map { angle ->
            val denominator = 360 * rate / angle
            ShutterPreset(1_000_000_000L * angle / (360L * rate), "1/$denominator", "${angle}º")
        }.filter { range.contains(it.shutter) }
        shutterPresetValues = listOf(presets.toTypedArray())
    }

    /** Follows the exposure time that the camera reports, the capture rate and the session. */
    fun subscribe() {
        if (subscribed) return
        subscribed = true
        CameraManager.getCameraState().exposureConfig.observeForever(exposureObserver)
        VideoSettings.getCaptureRate().observeForever(captureRateObserver)
        CameraManager.getSessionState().observeForever(sessionObserver)
    }

    fun unsubscribe() {
        if (!subscribed) return
        subscribed = false
        CameraManager.getCameraState().exposureConfig.removeObserver(exposureObserver)
        VideoSettings.getCaptureRate().removeObserver(captureRateObserver)
        CameraManager.getSessionState().removeObserver(sessionObserver)
    }

    override fun onCleared() {
        unsubscribe()
    }
}
