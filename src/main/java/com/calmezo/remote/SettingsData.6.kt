package com.calmezo.remote

import android.util.Size
import com.calmezo.protobuf.communication.SettingsSingleCommandOuterClass
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass
import com.calmezo.protobuf.communication.camera.DeviceInfoOuterClass
import com.calmezo.protobuf.communication.settings.AudioPanelOuterClass
import com.calmezo.protobuf.communication.settings.AudioPanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.DevicePanelOuterClass
import com.calmezo.protobuf.communication.settings.FrameRatePanelOuterClass
import com.calmezo.protobuf.communication.settings.FrameRatePanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.InterfacePanelOuterClass
import com.calmezo.remote.core.AppSettings
import com.calmezo.remote.features.ExposureFeature
import com.calmezo.remote.features.FocusFeature
import com.calmezo.remote.features.Record
import com.calmezo.remote.settings.AudioSettings
import com.calmezo.remote.settings.VideoSettings
import common.EventData
import common.FramingGuideType
import common.MessageReceiver
import common.OverlayColor
import common.StateData
import com.calmezo.layout.settings.model.TouchSize

/**
 * Applies settings panels and single commands received from the remote side to the app's settings
 * holders. Every lateinit loader and callback must be assigned before any apply method runs, or
 * access throws UninitializedPropertyAccessException.
 */
object SettingsData : MessageReceiver {

    private lateinit var cameraInfoCallback: EventData<CameraInfoOuterClass.CameraInfo>
    private lateinit var cameraIdCallback: EventData<String>
    private lateinit var flagLoader: StateData<Boolean>
    private lateinit var torchOnLoader: StateData<Boolean>
    private var cameraId: String? = null
    private var lastCameraId: String? = null
    private var currentCameraIdLoader: StateData<String>? = null
    private lateinit var gpsEnabledLoader: StateData<Boolean>
    private lateinit var gpsPermissionLoader: StateData<Boolean>
    private lateinit var sizesLoader: StateData<List<Size>>
    private lateinit var audioSourcesLoader:
            StateData<List<AudioPanelOuterClass.AudioPanel.DeviceInfo>>

    @JvmStatic
    private fun applyInterfacePanel(panel: InterfacePanelOuterClass.InterfacePanel) {
        AppSettings.setFramingGuidesEnabled(panel.framingGuides.isOn)
        AppSettings.setFramingGuidesColor(OverlayColor.valueOf(panel.framingGuides.color))
        AppSettings.setFramingGuidesType(FramingGuideType.valueOf(panel.framingGuides.type))
        AppSettings.setShowTouchesEnabled(panel.showTouches.isOn)
        AppSettings.setShowTouchesColor(OverlayColor.valueOf(panel.showTouches.color))
        AppSettings.setShowTouchesSize(TouchSize.valueOf(panel.showTouches.size))
        AppSettings.setTapToHideInterface(panel.tapToHideInterface)
        AppSettings.setHideReticlesWithInterface(panel.hideReticlesWithInterface)
        AppSettings.setHideZoomRocker(panel.hideZoomRocker)
        AppSettings.setSwipeForManualControls(panel.swipeForManualControls)
        // Focus assist settings live in FocusFeature, not AppSettings, but arrive in the same
        // interface panel.
        FocusFeature.setFocusAssistEnabled(panel.focusAssist.isOn)
        FocusFeature.setFocusAssistZoomFactor(panel.focusAssist.zoomFactor)
    }

    @JvmStatic
    fun applyTorchState(
        command: SettingsSingleCommandOuterClass.SettingsSingleCommand
    ) {
        // Only the torch state changes here; the camera id is left as is.
        torchOnLoader.TargetApi(command.torchOn)
    }

    @JvmStatic
    fun applyStabilization(
        command: SettingsSingleCommandOuterClass.SettingsSingleCommand
    ) {
        VideoSettings.setStabilizationMode(command.stabilizationCurrentValue)
    }

    @JvmStatic
    private fun applyFrameRatePanel(
        panel: FrameRatePanelOuterClass.FrameRatePanel
    ) {
        // A full panel overwrites every frame-rate field at once, unlike applyFrameRateCommand.
        VideoSettings.setCaptureRate(panel.captureRate)
        VideoSettings.setPlaybackRate(panel.playbackRate)
        VideoSettings.setTimeLapseInterval(panel.timeLapseInterval)
        VideoSettings.setTimeLapseEnabled(panel.timeLapseEnabled)
        ExposureFeature.setAntibandingMode(panel.antibandingMode)
        // The frame-rate panel and the audio panel both set videoOnly, so whichever is applied
        // last wins.
        AudioSettings.setVideoOnly(panel.videoOnly)
    }

    @JvmStatic
    fun applyFrameRateCommand(cmd: FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd) {
        // Each single command changes only the one field named by its type; other frame-rate
        // settings keep their values.
        when (cmd.type) {
            FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.CaptureRate ->
                VideoSettings.setCaptureRate(cmd.captureRate)
            FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.PlaybackRate ->
                VideoSettings.setPlaybackRate(cmd.playbackRate)
            FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.TimeLapseEnabled ->
                VideoSettings.setTimeLapseEnabled(cmd.timeLapseEnabled)
            FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.TimeLapseInterval ->
                VideoSettings.setTimeLapseInterval(cmd.timeLapseInterval)
            FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.AntibandingMode ->
                ExposureFeature.setAntibandingMode(cmd.antibandingMode)
            FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.VideoOnly ->
                AudioSettings.setVideoOnly(cmd.videoOnly)
            // Bitrate goes through the holder returned by getBitrate rather than a setter.
            FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.Bitrate ->
                VideoSettings.getBitrate().TargetApi(cmd.bitrate)
            else -> return
        }
    }

    @JvmStatic
    private fun applyAudioPanel(panel: AudioPanelOuterClass.AudioPanel) {
        // The list of available sources is set before the selected source further down.
        audioSourcesLoader.TargetApi(panel.audioSourcesList)
        // Also set by applyFrameRatePanel; the later of the two panels decides the value.
        AudioSettings.setVideoOnly(panel.videoOnly)
        AudioSettings.setSampleRate(panel.audioSampleRate)
        AudioSettings.setVoiceProcessing(panel.voiceProcessing)
        AudioSettings.setAudioSourceType(panel.audioSourceType)
        // Read only; this value is not applied.
        panel.audioSourceLollipop
        AudioSettings.setAudioMonitoring(panel.audioMonitoring)

        // A panel without a current source still yields a non-null, empty DeviceInfo, so
        // setCurrentAudioSource always gets a value.
        val currentAudioSource =
            if (panel.hasCurrentAudioSource()) panel.currentAudioSource
            else AudioPanelOuterClass.AudioPanel.DeviceInfo.newBuilder().build()

        AudioSettings.setCurrentAudioSource(currentAudioSource)
        AppSettings.setSilentAudioNotified(panel.isSilentAudioNotified)
    }

    private fun applyDevicePanel(panel: DevicePanelOuterClass.DevicePanel) {
        gpsEnabledLoader.TargetApi(panel.gpsEnabled)
        gpsPermissionLoader.TargetApi(panel.gpsPermissionGranted)
        setOrientationLocked(panel.orientationLocked)
        Record.setStitchRecorderEnabled(panel.stitchRecorderEnabled)
        // Noise reduction and edge mode take the panel's init values, not current ones.
        VideoSettings.getNoiseReduction().TargetApi(panel.initNoiseReduction)
        VideoSettings.getEdgeMode().TargetApi(panel.initEdgeMode)
    }

    // Falls back to the first encoder when no name matches.
    fun findVideoEncoder(s: String): DeviceInfoOuterClass.DeviceInfo.VideoCodecInfo = getDeviceInfo().videoEncoderList
            .firstOrNull { codec -> codec.name.equals(s, true) }
            ?: getDeviceInfo().videoEncoderList.first()

    /**
     * Unlike applyTorchState, this also pushes the camera id and switches camera.
     */
    private fun onSettingsCommand(
        command: SettingsSingleCommandOuterClass.SettingsSingleCommand
    ) {
        torchOnLoader.TargetApi(command.torchOn)
        // The camera id callback is notified before selectCamera runs, so listeners see the new id
        // first.
        cameraIdCallback.TargetApi(command.currentCameraID)
        selectCamera(command.currentCameraID)
    }

    fun applyAudioCommand(cmd: AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd) {
        when (cmd.type) {
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.AudioVideoOnly ->
                AudioSettings.setVideoOnly(cmd.videoOnly)
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.AudioSampleRate ->
                AudioSettings.setSampleRate(cmd.audioSampleRate)
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.VoiceProcessing ->
                AudioSettings.setVoiceProcessing(cmd.voiceProcessing)
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.AudioSourceType ->
                AudioSettings.setAudioSourceType(cmd.audioSourceType)
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.AudioSources ->
                audioSourcesLoader.TargetApi(cmd.audioSources.audioSourcesList)
            // Ignored on purpose, matching applyAudioPanel, which reads this field but never
            // applies it.
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.AudioSourceLollipop -> {}
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.AudioMonitoring ->
                AudioSettings.setAudioMonitoring(cmd.audioMonitoring)
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.SampleRates ->
                setSampleRates(cmd.sampleRates.sampleRatesList)
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.SelectedAudioDevice ->
                AudioSettings.setCurrentAudioSource(cmd.selectedAudioDevice)
            else -> {}
        }
    }
}
