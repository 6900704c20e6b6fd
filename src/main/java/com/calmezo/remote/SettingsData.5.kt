package com.calmezo.remote

import android.util.Size
import com.calmezo.protobuf.communication.settings.ResolutionPanelOuterClass.ResolutionPanel
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType
import com.calmezo.protobuf.communication.status.CameraStateMessageOuterClass
import com.calmezo.protobuf.communication.status.SettingsStatusOuterClass
import com.calmezo.remote.settings.VideoSettings
import common.AspectRatio
import common.EventChannel
import o.Loader
import common.MutableValue
import common.SettingsListener
import common.VideoQuality

/**
 * A single shared instance, so every caller reads and updates the same settings state.
 */
object SettingsData : SettingsListener {

    private var skipVideoSettings: Boolean = false
    private var pendingCount: Int = 0
    private var isPending: Boolean = false
    private val alphaOrdinalMap: EventChannel.Emitter<*> = EventChannel.Emitter<Any>()
    private var statusLoader: Loader<SettingsStatusOuterClass.SettingsStatus> = Loader()
    private var performanceModeForced: MutableValue<Boolean> = MutableValue()
    private var qualityOrdinalMap: EventChannel.Emitter<String>? = null
    private val booleanSink: MutableValue<Boolean> = MutableValue()
    private var lastType: String? = null
    private var stringSink: MutableValue<String>? = null
    private val sizeSink: MutableValue<List<Size>> = MutableValue()

    /**
     * Applies one full settings snapshot, panel by panel, in a fixed order ending with the loader
     * update.
     */
    fun applyStatus(status: SettingsStatusOuterClass.SettingsStatus, includeInterfacePanel: Boolean = false) {
        val singleCommand = status.singleCommand
        applySingleCommand(singleCommand)
        val resolutionPanel = status.resolutionPanel
        applyResolutionPanel(resolutionPanel)
        val frameRate = status.frameRate
        applyFrameRatePanel(frameRate)
        val audioPanel = status.audioPanel
        applyAudioPanel(audioPanel)
        val devicePanel = status.devicePanel
        applyDevicePanel(devicePanel)
        val cmsPanel = status.cmsPanel
        applyCmsPanel(cmsPanel)
        val communityPanel = status.communityPanel
        applyCommunityPanel(communityPanel)
        val infoPanel = status.infoPanel
        applyInfoPanel(infoPanel)
        val hardwarePanel = status.hardwarePanel
        applyHardwarePanel(hardwarePanel)
        val presetsPanel = status.presetsPanel
        applyPresetsPanel(presetsPanel)
        // The interface panel is applied only on request; the default false means applyCameraState
        // never touches it.
        if (includeInterfacePanel) {
            val interfacePanel = status.interfacePanel
            applyInterfacePanel(interfacePanel)
        }
        // The loader is updated only after every panel has been applied, so anything watching it
        // sees settings that already reflect this status.
        statusLoader.update(status)
    }

    /**
     * Applies a camera state message: the status first, then the supported 16:9 resolutions, then
     * the arc message.
     */
    fun applyCameraState(message: CameraStateMessageOuterClass.CameraStateMessage) {
        val status = message.status
        applyStatus(status)
        val native16X9ResolutionsList = message.native16X9ResolutionsList
        // The same converted list goes to sizeSink and to VideoSettings, so both hold identical
        // supported resolutions.
        val list = toSizeList(native16X9ResolutionsList)
        sizeSink.update(list)
        VideoSettings.updateResolutions(supportedResolutions = list)
        val arcMessage = message.arcMessage
        ArcsAndReticlesData.applyArcMessage(arcMessage)
    }

    /**
     * Pushes every field of a full resolution panel into VideoSettings, overwriting values set by
     * earlier single commands.
     */
    private fun applyResolutionPanel(panel: ResolutionPanel) {
        val size = Size(panel.resolutionWidth, panel.resolutionHeight)
        performanceModeForced.update(if (panel.isPerformanceModeForced) true else false)
        VideoSettings.setHdrEnabled(if (panel.hdrEnabled) true else false)
        val videoQuality = panel.videoQuality
        VideoSettings.setVideoQuality(qualityToAlpha(videoQuality))
        VideoSettings.setCropSourceEnabled(if (panel.cropSourceEnabled) true else false)
        VideoSettings.setAspectRatio(
            AspectRatio.fromRatio(panel.aspectRatioWidth / panel.aspectRatioHeight)
        )
        val name = panel.videoEncoderType.name
        VideoSettings.setVideoEncoder(name)
        VideoSettings.setEncoding10BitEnabled(if (panel.encoding10BitEnabled) true else false)
        VideoSettings.setResolution(size)
        applyGraphicProcessor(if (panel.isGraphicProcessorSupported) true else false)
        VideoSettings.setRecordingResolution(
            Size(panel.recordingResolutionWidth, panel.recordingResolutionHeight)
        )
    }

    /**
     * Applies exactly one resolution setting, selected by the command type; other fields of the
     * command are not read.
     */
    fun applyResolutionCommand(cmd: ResolutionPanelSingleCmd) {
        // A command with no type returns before any setting changes.
        val type = cmd.type ?: return
        when (type) {
            CmdType.RESOLUTION -> {
                val size = Size(cmd.resolution.resolutionWidth, cmd.resolution.resolutionHeight)
                VideoSettings.setResolution(size)
                // Only when skipVideoSettings is set is this single size also passed to
                // updateResolutions; otherwise only the current resolution changes.
                if (skipVideoSettings) {
                    VideoSettings.updateResolutions(size)
                }
            }
            CmdType.ASPECT_RATIO -> {
                VideoSettings.setAspectRatio(
                    AspectRatio.fromRatio(
                        cmd.aspectRatio.aspectRatioWidth / cmd.aspectRatio.aspectRatioHeight
                    )
                )
            }
            CmdType.CROP_SOURCE -> {
                VideoSettings.setCropSourceEnabled(if (cmd.cropSourceEnabled) true else false)
            }
            CmdType.VIDEO_ENCODER -> {
                val name = cmd.videoEncoderType.name
                VideoSettings.setVideoEncoder(name)
            }
            CmdType.VIDEO_QUALITY -> {
                val videoQuality = cmd.videoQuality
                VideoSettings.setVideoQuality(qualityToAlpha(videoQuality))
            }
            CmdType.HDR -> {
                VideoSettings.setHdrEnabled(if (cmd.hdrEnabled) true else false)
            }
            CmdType.PERFORMANCE_MODE -> performanceModeForced.update(if (cmd.isPerformanceModeForced) true else false)
            CmdType.ENCODING_10_BIT -> {
                VideoSettings.setEncoding10BitEnabled(if (cmd.encoding10BitEnabled) true else false)
            }
            CmdType.GRAPHIC_PROCESSOR -> applyGraphicProcessor(if (cmd.graphicProcessorSupported) true else false)
            CmdType.RECORDING_RESOLUTION -> {
                VideoSettings.setRecordingResolution(
                    Size(cmd.recordingResolution.resolutionWidth, cmd.recordingResolution.resolutionHeight)
                )
            }
            else -> Unit
        }
    }

    // Qualities without a counterpart fall back to QUALITY.
    private fun qualityToAlpha(quality: ResolutionPanel.Quality): VideoQuality {
        return when (quality) {
            ResolutionPanel.Quality.ECONOMY -> VideoQuality.ECONOMY
            ResolutionPanel.Quality.EXTREME -> VideoQuality.EXTREME
            ResolutionPanel.Quality.QUALITY -> VideoQuality.QUALITY
            ResolutionPanel.Quality.STANDARD -> VideoQuality.STANDARD
            ResolutionPanel.Quality.ULTRA -> VideoQuality.ULTRA
            else -> VideoQuality.QUALITY
        }
    }

    /**
     * This when has no else, so adding a VideoQuality constant stops compilation until it is
     * mapped here. For the five shared values, qualityToAlpha(alphaToQuality(q)) returns q.
     */
    @JvmStatic
    fun alphaToQuality(alpha: VideoQuality): ResolutionPanel.Quality {
        return when (alpha) {
            VideoQuality.ECONOMY -> ResolutionPanel.Quality.ECONOMY
            VideoQuality.EXTREME -> ResolutionPanel.Quality.EXTREME
            VideoQuality.QUALITY -> ResolutionPanel.Quality.QUALITY
            VideoQuality.STANDARD -> ResolutionPanel.Quality.STANDARD
            VideoQuality.ULTRA -> ResolutionPanel.Quality.ULTRA
        }
    }
}
