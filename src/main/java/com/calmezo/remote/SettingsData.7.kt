package com.calmezo.remote

import android.util.Size
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass
import com.calmezo.protobuf.communication.frameio.FrameIoSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.CMSPanelOuterClass
import com.calmezo.protobuf.communication.settings.CMSPanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.CommunityPanelOuterClass
import com.calmezo.protobuf.communication.settings.DevicePanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.HardwarePanelOuterClass
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.InfoPanelOuterClass
import com.calmezo.protobuf.communication.settings.PresetsPanelOuterClass
import com.calmezo.protobuf.communication.status.SettingsStatusOuterClass
import com.calmezo.remote.features.NamingConvention
import com.calmezo.remote.features.Record
import com.calmezo.remote.features.Storage
import com.calmezo.remote.settings.VideoSettings
import common.LiveEvent
import androidx.lifecycle.MutableLiveData as LiveState
import androidx.lifecycle.MutableLiveData as LiveValue
import common.SettingsHandler
import androidx.lifecycle.MutableLiveData as ValueHolder

/**
 * Process-wide holder for settings from the remote. Each panel arrives either whole (the apply
 * methods) or as single-field commands (the handle methods).
 */
object SettingsData : SettingsHandler {
    // Frame.io values, filled in by handleFrameIoCmd
    private var frameIoVideoQuality = 0
    private var frameIoAudioQuality = 0
    private var frameIoUploadEnabled = false
    private var frameIoConnected = false
    private var frameIoProjectName: String? = null
    private var frameIoProjectId: String? = null

    private var wirelessControlSystemPresent = false
    private var recorderMode = false
    private var cleanHdmiOutEnabled = false

    private var cameraInfo = ValueHolder<CameraInfoOuterClass.CameraInfo>()
    private val settings = ValueHolder<Any>()
    private var status = LiveEvent<SettingsStatusOuterClass.SettingsStatus>()
    private var remoteDeviceConnectionStatus = ValueHolder<String>()
    private val keepAwake = LiveValue<Boolean>()
    private val gpsEnabled = LiveValue<Boolean>()
    private var communityMetadata = LiveValue<String>()
    private val frameIoSettingsChanged = LiveState<Boolean>()
    private val versionName = LiveValue<String>()
    private val versionCode = LiveValue<Int>()
    private var changeLog = LiveValue<String>()
    private val titleList: MutableList<String> = mutableListOf()
    private val idList: MutableList<String> = mutableListOf()
    private val currentPreset = LiveState<String>()
    private val sizes = LiveValue<List<Size>>()

    fun handleDevicePanelCmd(cmd: DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd) {
        // Unknown command types fall through and change nothing.
        when (cmd.type) {
            DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.GPS_ENABLED -> gpsEnabled.TargetApi(cmd.gpsEnabled)
            DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.INIT_NOISE_REDUCTION -> VideoSettings.setInitNoiseReduction(cmd.initNoiseReduction)
            DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.INIT_EDGE_MODE -> VideoSettings.setInitEdgeMode(cmd.initEdgeMode)
            DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.ORIENTATION_LOCKED -> setOrientationLocked(cmd.orientationLocked)
            DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.STITCH_RECORDER_ENABLED -> Record.setStitchRecorderEnabled(cmd.stitchRecorderEnabled)
            else -> {}
        }
    }

    @JvmStatic
    private fun applyCmsPanel(panel: CMSPanelOuterClass.CMSPanel) {
        // This sets more than the single commands can reach: naming convention, camera ID, reel
        // and date have no single-command form in handleCmsPanelCmd.
        Storage.setStorageLocation(panel.storageLocation)
        Storage.setMaxFileSize(panel.maxFileSize)
        NamingConvention.setCmsEnabled(panel.wasCMSEnabled)
        NamingConvention.setProductionName(panel.productionName)
        NamingConvention.setSceneName(panel.sceneName)
        // takeName arrives as a string. toInt throws NumberFormatException when it is empty or not
        // a decimal integer, and then the setters below never run for this panel.
        NamingConvention.setTake(panel.takeName.toInt())
        // Every value other than CUSTOM, including unrecognised ones, falls back to the default
        // convention.
        when (panel.namingConvention) {
            CMSPanelOuterClass.CMSPanel.NamingConvention.CUSTOM -> NamingConvention.useCustomConvention()
            else -> NamingConvention.useDefaultConvention()
        }
        NamingConvention.setCameraId(panel.cameraID)
        NamingConvention.setReel(panel.reel)
        NamingConvention.setClip(panel.clip)
        NamingConvention.setRandomValue(panel.randomValue)
        NamingConvention.setDate(panel.date)
    }

    @JvmStatic
    fun handleCmsPanelCmd(cmd: CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd) {
        // Only the field selected by type is read from the command. Unknown types are ignored, and
        // no change is signalled, unlike Frame.io commands.
        when (cmd.type) {
            CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.WAS_CMS_ENABLED -> NamingConvention.setCmsEnabled(cmd.wasCMSEnabled)
            CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.PRODUCTION_NAME -> NamingConvention.setProductionName(cmd.productionName)
            CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.SCENE_NAME -> NamingConvention.setSceneName(cmd.sceneName)
            // This is the same conversion as the full panel: a non-numeric take name throws here
            // and never reaches NamingConvention.
            CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.TAKE_NAME -> NamingConvention.setTake(cmd.takeName.toInt())
            CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.STORAGE_LOCATION -> Storage.setStorageLocation(cmd.storageLocation)
            CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.MAX_FILE_SIZE -> Storage.setMaxFileSize(cmd.maxFileSize)
            CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.CLIP -> NamingConvention.setClip(cmd.clip)
            CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.RANDOM_VALUE -> NamingConvention.setRandomValue(cmd.randomValue)
            else -> {}
        }
    }

    @JvmStatic
    fun handleFrameIoCmd(cmd: FrameIoSingleCmdOuterClass.FrameIoSingleCmd) {
        when (cmd.type) {
            // One command shape carries int, bool and string payloads, and only the payload
            // matching the type is read. For example, VIDEO_QUALITY reads intValue and ignores
            // stringValue.
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.VIDEO_QUALITY -> frameIoVideoQuality = cmd.intValue
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.AUDIO_QUALITY -> frameIoAudioQuality = cmd.intValue
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.UPLOAD_ENABLED -> frameIoUploadEnabled = cmd.boolValue
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.PROJECT_NAME -> frameIoProjectName = cmd.stringValue
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.PROJECT_ID -> frameIoProjectId = cmd.stringValue
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.CONNECTED -> frameIoConnected = cmd.boolValue
            else -> {}
        }
        // Observers are notified after every command, known or not
        frameIoSettingsChanged.TargetApi(true)
    }

    @JvmStatic
    private fun applyCommunityPanel(panel: CommunityPanelOuterClass.CommunityPanel) {
        communityMetadata.TargetApi(panel.metadata)
    }

    @JvmStatic
    private fun applyInfoPanel(panel: InfoPanelOuterClass.InfoPanel) {
        versionName.TargetApi(panel.versionName)
        versionCode.TargetApi(panel.versionCode)
        changeLog.TargetApi(panel.changeLog)
    }

    @JvmStatic
    private fun applyHardwarePanel(panel: HardwarePanelOuterClass.HardwarePanel) {
        // The full panel does not carry the two preview-only flags that single commands can set,
        // so those keep whatever value they last had.
        VideoSettings.setAnamorphicAdapter(panel.anamorphicAdapter)
        VideoSettings.setDesqueezePreviewOnlyEnabled(panel.desqueezePreviewOnlyEnabled)
        VideoSettings.setIs35MmAdapterEnabled(panel.is35MmAdapterEnabled)
        VideoSettings.setHorizontalFlipEnabled(panel.horizontalFlipEnabled)
        cleanHdmiOutEnabled = panel.isCleanHdmiOutEnabled
        recorderMode = panel.isRecorderMode
    }

    @JvmStatic
    fun handleHardwarePanelCmd(cmd: HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd) {
        when (cmd.type) {
            HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.ANAMORPHIC_ADAPTER -> VideoSettings.setAnamorphicAdapter(cmd.anamorphicAdapter)
            HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.DESQUEEZE_PREVIEW_ONLY_ENABLED -> VideoSettings.setDesqueezePreviewOnlyEnabled(cmd.desqueezePreviewOnlyEnabled)
            HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.IS_35MM_ADAPTER_ENABLED -> VideoSettings.setIs35MmAdapterEnabled(cmd.is35MmAdapterEnabled)
            HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.HORIZONTAL_FLIP_ENABLED -> VideoSettings.setHorizontalFlipEnabled(cmd.horizontalFlipEnabled)
            HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.IS_35MM_ADAPTER_PREVIEW_ONLY_ENABLED -> VideoSettings.setIs35MmAdapterPreviewOnlyEnabled(cmd.is35MmAdapterPreviewOnlyEnabled)
            HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.IS_HORIZONTAL_FLIP_PREVIEW_ONLY_ENABLED -> VideoSettings.setHorizontalFlipPreviewOnlyEnabled(cmd.isHorizontalFlipPreviewOnlyEnabled)
            // These two flags are kept in this object rather than passed on to VideoSettings.
            HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.IS_CLEAN_HDMI_OUT_ENABLED -> cleanHdmiOutEnabled = cmd.isCleanHdmiOutEnabled
            HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.IS_RECORDER_MODE -> recorderMode = cmd.isRecorderMode
            else -> {}
        }
    }

    @JvmStatic
    fun applyPresetsPanel(panel: PresetsPanelOuterClass.PresetsPanel) {
        // Both lists are cleared and refilled from the same panel, so index i in idList and
        // titleList names the same preset when the panel sends IDs and names in matching order.
        idList.clear()
        idList.addAll(panel.presetIDsList)
        titleList.clear()
        titleList.addAll(panel.presetNamesList)
        // This is set only after both lists are refilled, so code reading the lists at this point
        // sees the new presets.
        currentPreset.TargetApi(panel.currentPresetID)
    }
}
