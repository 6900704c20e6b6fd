/*
 * Decides whether the current video settings fit either the limited mode or the graphic processor
 * path, and publishes that verdict through LiveData and to any remote session. The checks combine
 * VideoSettings, SettingsData and the Record level with the two injected managers.
 * checkConfiguration computes and stores the verdict. The header and feature-list methods choose
 * text by Record level, and disableIncompatibleConfiguration changes settings until the current
 * level fits, then reports the new limited-mode result to the session.
 */
package com.calmezo.remote.viewmodel

import android.app.Application
import android.content.Context
import android.util.Size
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmezo.R
import com.calmezo.remote.CheckConfigurationSender
import com.calmezo.features.TonemapFeature
import com.calmezo.remote.RemoteData
import com.calmezo.remote.SettingsData
import com.calmezo.remote.features.Record
import com.calmezo.remote.sendLimitedModeAllowed
import com.calmezo.remote.settings.VideoSettings
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.CombinedParallelSampleBandwidthEstimator
import o.SlidingPercentileSample

class GraphicProcessorViewModel @Inject constructor(
    val app: Application,
    private val imagingManager: SlidingPercentileSample,
    private val videoManager: CombinedParallelSampleBandwidthEstimator,
) : ViewModel() {

    /**
     * Starts as true, so observers see a supported configuration until checkConfiguration first
     * runs.
     */
    val supportedConfigurationLd: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * The getter reads a null LiveData value as false, and the setter uses setValue, so it must
     * run on the main thread.
     */
    private var isConfigurationSupported: Boolean
        get() = supportedConfigurationLd.value ?: false
        set(value) = supportedConfigurationLd.setValue(value)

    /**
     * The defaults are read from VideoSettings at each call, so callers get the live resolution
     * and capture rate unless they pass their own.
     */
    private fun isGraphicProcessorSupportedByResolutionAndFps(
        resolution: Size = VideoSettings.videoSize(),
        captureRate: Int = VideoSettings.captureRate,
    ) = SettingsData.supportsGraphicProcessor &&
        SettingsData.supportsGpuProcessing(resolution.height, captureRate)

    /**
     * Unlike isGraphicProcessorSupported, this ignores the Record level and only adds the
     * condition that videoManager is off.
     */
    private fun isGraphicProcessorSupportedBySettings() = isGraphicProcessorSupportedByResolutionAndFps(
        resolution = VideoSettings.videoSize(),
        captureRate = VideoSettings.captureRate
    ) && !videoManager.isEnabled()

    fun isGraphicProcessorSupported(
        resolution: Size = VideoSettings.videoSize(),
        captureRate: Int = VideoSettings.captureRate,
    ) = isGraphicProcessorSupportedByResolutionAndFps(resolution, captureRate) &&
        isGraphicProcessorAllowed()

    fun isGraphicProcessorAllowed() =
        Record.requestedLevel().allowsGraphicProcessor() &&
        !videoManager.isEnabled()

    /**
     * The checks run in order, and any blocker returns false before the permissive test; for
     * example, stabilization alone rules out limited mode.
     */
    fun isLimitedModeAllowed(): Boolean {
        if (VideoSettings.isStabilized())
            return false
        if (!imagingManager.isAvailable())
            return false
        if (imagingManager.isTonemapDefault() &&
            !imagingManager.isTonemapSupported())
            return false
        if (!isColorBehaviorDefault())
            return false
        if (!VideoSettings.limitedModeSizes().contains(VideoSettings.outputSize()))
            return false
        if (SettingsData.hasRemoteDevice() && SettingsData.isRemoteDeviceLimited())
            return false
        // When the color matrix is off and the manager reports compatibility, this returns early,
        // so aspect ratio, HDR and log are never checked.
        if (!imagingManager.isColorMatrixEnabled() && imagingManager.isLimitedModeCompatible())
            return true
        // Otherwise only a stored aspect ratio of exactly 1f, with HDR and log both off,
        // qualifies.
        return VideoSettings.aspectRatio() == 1f &&
            !VideoSettings.isHdrEnabled() &&
            !VideoSettings.isLogEnabled()
    }

    // All color adjustments must be at their neutral values
    private fun isColorBehaviorDefault() = imagingManager.isDefault()

    fun checkConfiguration(): Boolean {
        // Either path is enough; the graphic processor half skips the Record-level check that
        // isGraphicProcessorSupported applies.
        isConfigurationSupported = isLimitedModeAllowed() || isGraphicProcessorSupportedBySettings()
        // The result is sent only when a session exists; the coroutine lives in viewModelScope, so
        // clearing the ViewModel cancels it.
        RemoteData.session()?.let { viewModelScope.launch(block = CheckConfigurationSender(isConfigurationSupported, it)) }
        return isConfigurationSupported
    }

    fun getIncompatibleHeader(context: Context): String {
        return if(Record.level() == Record.Level.STANDARD)
            context.resources.getString(R.string.record_level_standard)
        else
            context.resources.getString(R.string.record_level_pro)
    }

    /**
     * At STANDARD the graphic processor features are the disabled ones, and getEnabledFeatures
     * swaps the two lists.
     */
    fun getDisabledFeatures(context: Context) =
        if(Record.level() == Record.Level.STANDARD)
            getGraphicProcessorFeatures(context)
        else
            getLimitedModeFeatures()

    fun getEnabledFeatures(context: Context) =
        if(Record.level() == Record.Level.STANDARD)
            getLimitedModeFeatures()
        else
            getGraphicProcessorFeatures(context)

    /**
     * For example, with videoManager off, fps hidden, height 1080 and 30 fps, this yields the
     * single entry "1080p @ 30fps"; with videoManager on and fps visible it yields "10-bit" and
     * "60fps".
     */
    private fun getLimitedModeFeatures(): List<String> {
        val supported = mutableListOf<String>()
        if(videoManager.isEnabled())
            supported.add("10-bit")
        if(VideoSettings.isFpsVisible())
            supported.add("${VideoSettings.fps()}fps")
        if(!videoManager.isEnabled() && !VideoSettings.isFpsVisible())
            supported.add("${VideoSettings.videoSize().height}p @ ${VideoSettings.fps()}fps")
        return supported.toList()
    }

    private fun getGraphicProcessorFeatures(context: Context): List<String> {
        val resources = context.resources
        val supported = mutableListOf<String>()
        if (!imagingManager.isAvailable()) {
            val format = resources.getString(R.string.feature_color_behavior_format)
            supported.add(String.format(format, imagingManager.selectedLook()))
        }
        // Exact float comparisons, so an entry is added only when the stored ratio equals these
        // literals.
        if (VideoSettings.aspectRatio() == 1.33f)
            supported.add(resources.getString(R.string.feature_aspect_4_3))
        if (VideoSettings.aspectRatio() == 1.55f)
            supported.add(resources.getString(R.string.feature_aspect_14_9))
        if (VideoSettings.isHdrEnabled())
            supported.add(resources.getString(R.string.feature_hdr))
        if (VideoSettings.isLogEnabled())
            supported.add(resources.getString(R.string.feature_log))
        if (VideoSettings.isStabilized())
            supported.add(resources.getString(R.string.feature_stabilization))
        return supported.toList()
    }

    fun disableIncompatibleConfiguration() {
        if (Record.level() == Record.Level.STANDARD) {
            disableGraphicProcessorFeatures()
        } else {
            disableGraphicProcessorBlockers()
        }
    }

    /**
     * Runs at levels other than STANDARD, removing what blocks the graphic processor rather than
     * the processor features.
     */
    private fun disableGraphicProcessorBlockers() {
        with(VideoSettings) {
            setCustomEncoding(false)
            videoManager.setEnabled(false)
            if (isFpsVisible())
                resetFrameRate()

            // The defaults are read after the changes above, so resolution and frame rate are
            // reset only if the adjusted combination is still unsupported.
            if (!isGraphicProcessorSupportedByResolutionAndFps()) {
                resetResolution()
                resetFrameRate()
            }
        }
        // isLimitedModeAllowed is evaluated inside the coroutine, so it reflects the settings just
        // changed.
        RemoteData.session()?.let { viewModelScope.launch { it.sendLimitedModeAllowed(isLimitedModeAllowed()) } }
    }

    /**
     * Returns an empty string unless the imaging manager is unavailable while videoManager is
     * still on.
     */
    fun disableGraphicProcessorFeatures() : String {
        var notification = ""

        imagingManager.reset()

        with(VideoSettings) {
            setLogEnabled(false)
            setAspectRatio(1f)
            setStabilized(false)
            setHdrEnabled(false)
        }
        // Runs after imagingManager.reset, so this catches a tonemap that reset left non-default.
        if(!imagingManager.isTonemapDefault())
            imagingManager.resetTonemap()

        if (!imagingManager.isAvailable()) {
            if (videoManager.isEnabled())
                notification = app.getString(R.string.notification_0209)
            imagingManager.restoreDefaults()
        }
        RemoteData.session()?.let { viewModelScope.launch { it.sendLimitedModeAllowed(isLimitedModeAllowed()) } }
        return notification
    }
}
