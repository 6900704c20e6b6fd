package com.calmezo.ui.settings.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmezo.settings.VideoSettings
import core.CrisperManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import o.BandwidthStatistic
import o.ProFeatureClickedEvent
import org.json.JSONObject

/**
 * The hardware panel of this device: the anamorphic adapter and its preview-only desqueeze, the
 * 35mm lens adapter, the horizontal flip and the torch level. The panel's option rows hand in the
 * index of the chosen option; the settings are the ones the remote panel sends
 * (HardwarePanel: anamorphic_adapter, is35mm_adapter_enabled and its preview-only flag, ...).
 */
class HardwarePanelViewModel(
    application: Application,
    val ramen: BandwidthStatistic,
    private val crisper: CrisperManager,
    dispatcher: CoroutineDispatcher,
) : AndroidViewModel(application) {

    /** The Pro-feature ids of the panel's settings. */
    enum class HardwarePanelTag(val tag: String) {
        HARDWARE_PANEL_ANAMORPHIC("hardware_panel_anamorphic"),
        HARDWARE_PANEL_35MM_ADAPTER("hardware_panel_35mm_adapter"),
        HARDWARE_PANEL_HORIZONTAL_FLIP("hardware_panel_horizontal_flip"),
        HARDWARE_PANEL_TORCH("hardware_panel_torch"),
    }

    /** What the screen is asked to open: a system settings screen or a permission request. */
    enum class LaunchRequest {
        NONE,
        APP_SETTINGS,
        LOCATION_PERMISSION,
        BLUETOOTH_SETTINGS,
        BLUETOOTH_PERMISSION,
        GIMBAL_PERMISSION,
    }

    /** Index of the anamorphic row: no adapter, 1.33x or 1.55x squeeze. */
    val anamorphicIndex = MutableLiveData(ANAMORPHIC_SQUEEZES.indexOf(VideoSettings.anamorphicSqueeze()).coerceAtLeast(0))
    val anamorphicPreviewOnly = MutableLiveData(VideoSettings.isDesqueezePreviewOnly())

    /** Index of the 35mm adapter row: off, on, or on for the preview only. */
    val adapter35mmIndex = MutableLiveData(
        optionIndex(VideoSettings.is35MmAdapterEnabled(), VideoSettings.is35MmAdapterPreviewOnly())
    )

    /** Index of the horizontal flip row: off, on, or on for the preview only. */
    val horizontalFlipIndex = MutableLiveData(
        optionIndex(VideoSettings.isHorizontalFlipEnabled(), VideoSettings.isHorizontalFlipPreviewOnly())
    )

    /** Index of the torch level row: low, medium or high. */
    val torchIndex = MutableLiveData(VideoSettings.torchLevel())

    val isAnamorphicProFeature = MutableLiveData(false)
    val is35mmAdapterProFeature = MutableLiveData(false)
    val isHorizontalFlipProFeature = MutableLiveData(false)
    val isTorchProFeature = MutableLiveData(false)

    private val _launchRequestFlow = MutableStateFlow(LaunchRequest.NONE)
    val launchRequestFlow: StateFlow<LaunchRequest> = _launchRequestFlow

    init {
        viewModelScope.launch {
            ramen.isPremiumUser().collect { ProLabelsUpdateContinuation(this@HardwarePanelViewModel).invoke(it) }
        }
    }

    fun onAnamorphicChanged(index: Int) {
        VideoSettings.setAnamorphicSqueeze(ANAMORPHIC_SQUEEZES[index])
        anamorphicIndex.value = index
    }

    fun onAnamorphicPreviewOnlyChanged(enabled: Boolean) {
        VideoSettings.setDesqueezePreviewOnlyEnabled(enabled)
        anamorphicPreviewOnly.value = enabled
    }

    fun on35mmAdapterChanged(index: Int) {
        VideoSettings.set35MmAdapter(index != OPTION_OFF, index == OPTION_PREVIEW_ONLY)
        adapter35mmIndex.value = index
    }

    fun onHorizontalImageFlipChanged(index: Int) {
        VideoSettings.setHorizontalFlip(index != OPTION_OFF, index == OPTION_PREVIEW_ONLY)
        horizontalFlipIndex.value = index
    }

    fun onTorchIndexChanged(index: Int) {
        VideoSettings.setTorchLevel(index)
        torchIndex.value = index
    }

    fun emitLaunchRequest(request: LaunchRequest) {
        _launchRequestFlow.value = request
    }

    fun onProFeatureClicked(featureName: String) {
        viewModelScope.launch {
            crisper.logEvent(ProFeatureClickedEvent(featureName), JSONObject())
        }
    }

    fun refreshProLabelsVisibility(proFeatures: List<String>, isPremiumUser: Boolean) {
        fun labelled(tag: HardwarePanelTag) = !isPremiumUser && proFeatures.contains(tag.tag)
        isAnamorphicProFeature.value = labelled(HardwarePanelTag.HARDWARE_PANEL_ANAMORPHIC)
        is35mmAdapterProFeature.value = labelled(HardwarePanelTag.HARDWARE_PANEL_35MM_ADAPTER)
        isHorizontalFlipProFeature.value = labelled(HardwarePanelTag.HARDWARE_PANEL_HORIZONTAL_FLIP)
        isTorchProFeature.value = labelled(HardwarePanelTag.HARDWARE_PANEL_TORCH)
    }

    companion object {
        /** The squeeze factors the anamorphic row offers; 1 is no adapter. */
        private val ANAMORPHIC_SQUEEZES = listOf(1f, 1.33f, 1.55f)

        private const val OPTION_OFF = 0
        private const val OPTION_PREVIEW_ONLY = 2

        private fun optionIndex(enabled: Boolean, previewOnly: Boolean): Int =
            if (!enabled) OPTION_OFF else if (previewOnly) OPTION_PREVIEW_ONLY else 1
    }
}
