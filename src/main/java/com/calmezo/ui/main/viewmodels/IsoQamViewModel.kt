package com.calmezo.ui.main.viewmodels

import android.util.Range
import android.arch.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.calmezo.camera.CameraManager
import com.calmezo.camera.utils.ExposureConfig
import com.calmezo.features.ExposureFeature
import com.calmezo.layout.qam.model.IsoQamModel
import common.IsoPreset
import core.CrisperManager
import core.RamenWrapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The ISO QAM on the camera phone: a picked ISO becomes the exposure's target ISO, and the ISO
 * that the camera reports moves the slider. The presets follow the sensor's ISO range.
 */
class IsoQamViewModel @Inject constructor(
    val ramen: RamenWrapper,
    private val crisper: CrisperManager,
    private val defaultDispatcher: CoroutineDispatcher
) : IsoQamModel() {

    companion object {
        /** The id under which the monetisation client lists this QAM as Pro-only. */
        const val PRO_FEATURE_ID = "iso_qam"
    }

    private val exposureObserver = Observer<ExposureConfig> { config -> if (config != null) super.onIsoChanged(config.iso) }

    private val sessionObserver = androidx.lifecycle.Observer<Int> { state: Int? ->
        if (state == CameraManager.CONFIGURED && ExposureFeature.isEnabled()) updateIsoPresetValues()
    }

    private var subscribed = false

    override val isoRange: Range<Int>
        get() = CameraManager.getCameraInfo().isoRange

    init {
        updateIsoPresetValues()
        subscribe()
        viewModelScope.launch {
            ramen.isPremiumUser().collect { ProLabelsCoroutine(this@IsoQamViewModel).invoke(it) }
        }
    }

    /** The ISO within the sensor's range becomes the target; the slider moves to it. */
    override fun onIsoChanged(iso: Int) {
        val clamped = isoRange.clamp(iso)
        super.onIsoChanged(clamped)
        ExposureFeature.setTargetIso(clamped)
    }

    /** The slider's square-root scale back to an ISO, snapped down to a multiple of 25. */
    override fun onIsoSliderChanged(position: Float) {
        viewModelScope.launch { IsoRoundingCoroutine(position.coerceIn(0f, 1f), this@IsoQamViewModel).invoke(this) }
    }

    /** Pro labels show only to users without Pro, when this QAM is listed as Pro-only. */
    fun refreshProLabelsVisibility(proFeatures: List<String>, isPremiumUser: Boolean) {
        isIsoQamProFeature.value = !isPremiumUser && proFeatures.contains(PRO_FEATURE_ID)
    }

    /**
     * Rebuilds the presets as two rows: the range bounds plus the doubling steps from 25 that lie
     * inside the range, at most eight. For 50..3200: [50, 100, 200, 400] and [800, 1600, 3200].
     */
    fun updateIsoPresetValues() {
        val range = isoRange
        val list = mutableListOf(IsoPreset(range.lower.toLong()))
        var step = 25
        while (list.size < 7 && step < range.upper) {
            if (step > range.lower) list.add(IsoPreset(step.toLong()))
            step = step shl 1
        }
        list.add(IsoPreset(range.upper.toLong()))
        val split = minOf(4, list.size)
        isoPresetValues = listOf(list.subList(0, split).toTypedArray(), list.subList(split, list.size).toTypedArray())
    }

    /** Follows the ISO that the camera reports and the session's state. */
    fun subscribe() {
        if (subscribed) return
        subscribed = true
        CameraManager.getCameraState().exposureConfig.observeForever(exposureObserver)
        CameraManager.getSessionState().observeForever(sessionObserver)
    }

    fun unsubscribe() {
        if (!subscribed) return
        subscribed = false
        CameraManager.getCameraState().exposureConfig.removeObserver(exposureObserver)
        CameraManager.getSessionState().removeObserver(sessionObserver)
    }

    override fun onCleared() {
        unsubscribe()
    }
}
