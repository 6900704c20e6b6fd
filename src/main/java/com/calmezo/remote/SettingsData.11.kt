package com.calmezo.remote

import android.util.Size
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass
import com.calmezo.protobuf.communication.camera.DeviceInfoOuterClass
import com.calmezo.protobuf.communication.frameio.FrameIoSingleCmdOuterClass
import com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass
import com.calmezo.protobuf.communication.functions.FunctionsMessageOuterClass
import com.calmezo.protobuf.communication.hud.HudMessageOuterClass
import com.calmezo.protobuf.communication.settings.AudioPanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.CMSPanelOuterClass
import com.calmezo.protobuf.communication.settings.CMSPanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.DevicePanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.FrameRatePanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.ResolutionPanelOuterClass
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass
import common.ValueObserver.ValueCallback
import o.Loader
import androidx.lifecycle.MutableLiveData as ValueHolder
import common.SettingsProvider
import common.VideoQuality
import com.calmezo.protobuf.communication.status.SettingsStatusOuterClass

/**
 * Single shared settings object: the constructor is private, so `instance` is the only
 * SettingsData there is. All of its state lives in the companion, so every caller reads and writes
 * the same fields.
 */
class SettingsData private constructor() : SettingsProvider {

    companion object {
        @JvmField
        val instance = SettingsData()

        /**
         * Starts null. Any code that reads it must handle the null case.
         */
        private var settingsStatusLoader: Loader<SettingsStatusOuterClass.SettingsStatus>? = null

        /**
         * These holders and `stringValue` all start null, and the flags and `intValue` start false
         * and 0. Readers must accept those defaults until something assigns them.
         */
        private var stringHolder: ValueHolder<String>? = null
        private var stringValue: String? = null
        private var booleanHolder: ValueHolder<Boolean>? = null
        private var sizesHolder: ValueHolder<List<Size>>? = null

        // Callbacks
        private var fillAlphaMap: ValueCallback<*>? = null
        private var stringCallback: ValueCallback<String>? = null

        private var deviceInfoCallback: ValueCallback<DeviceInfoOuterClass.DeviceInfo>? = null
        private var cameraInfoCallback: ValueCallback<CameraInfoOuterClass.CameraInfo>? = null

        private var enabledFlag = false
        private var intValue = 0
        private var activeFlag = false
    }

    /**
     * Lookup tables, one per enum, that turn an enum constant into a small case number. Index an
     * array by the constant's runtime ordinal. A result of 0 means the constant has no entry.
     */
    class Mappings {
        companion object {
            /**
             * Each map numbers its constants 1, 2, 3… in the order they are written below, not by
             * enum ordinal. For example, resolutionCmdMap[RECORDING_RESOLUTION.ordinal] is 10,
             * whatever that constant's ordinal is.
             */
            @JvmField val hudTypeMap: IntArray
            @JvmField val resolutionCmdMap: IntArray
            @JvmField val resolutionQualityMap: IntArray
            @JvmField val fillAlphaMap: IntArray
            @JvmField val frameRateMap: IntArray
            @JvmField val audioMap: IntArray
            @JvmField val devicePanelMap: IntArray
            @JvmField val cmsNamingMap: IntArray
            @JvmField val cmsSingleMap: IntArray
            @JvmField val frameIoMap: IntArray
            @JvmField val hardwareMap: IntArray
            @JvmField val functionMap: IntArray
            @JvmField val functionSingleTypeMap: IntArray
            @JvmField val functionsFnStateMap: IntArray
            /**
             * Both counters start at 0 and 1 and only change inside the init block. Every constant
             * added to them is odd, so each update gives the target the opposite parity of its
             * source. Because 128 is even, the `% 128` keeps that parity.
             */
            private var rawTypeIndex = 0
            private var inputReaderIndex = 1

            /**
             * Each array is sized from values() at runtime, so every runtime ordinal fits. A
             * constant missing from the runtime enum throws NoSuchFieldError when it is read. That
             * entry then stays 0, and the class still initializes instead of failing. This block
             * runs once, when the class is first initialized.
             */
            init {
                // The two index counters advance while the maps are filled; the parity of some sums decides an entry.
                val hudTypes = IntArray(HudMessageOuterClass.HudMessage.Type.values().size)
                // Inside a try, a counter update placed before the store still runs once the
                // constant resolves. An update placed after the store, as at the FILM_LOOK step,
                // is skipped if that constant is missing. Moving an update across the store
                // changes which path advances the counters.
                try {
                    val ordinal = HudMessageOuterClass.HudMessage.Type.FOCUS_SPEED.ordinal
                    inputReaderIndex = (rawTypeIndex + 53) % 128
                    hudTypes[ordinal] = 1
                } catch (e: NoSuchFieldError) {}
                try { hudTypes[HudMessageOuterClass.HudMessage.Type.ZOOM_SPEED.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { hudTypes[HudMessageOuterClass.HudMessage.Type.EXPOSURE_SPEED.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { hudTypes[HudMessageOuterClass.HudMessage.Type.EXPOSURE_COMPENSATION.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { hudTypes[HudMessageOuterClass.HudMessage.Type.TONEMAPPING.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                try {
                    hudTypes[HudMessageOuterClass.HudMessage.Type.FILM_LOOK.ordinal] = 6
                    // The blocks are chained: each sum builds on the counter values left by
                    // earlier blocks. Reordering, adding or removing a counter update shifts every
                    // later sum, and with it the parity-decided entries for ECONOMY, CAPTURE_RATE
                    // and SLATE.
                    rawTypeIndex = (inputReaderIndex + 107) % 128
                } catch (e: NoSuchFieldError) {}
                hudTypeMap = hudTypes

                val resolutionCmds = IntArray(ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.values().size)
                try {
                    val type = ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.RESOLUTION
                    inputReaderIndex = (rawTypeIndex + 11) % 128
                    resolutionCmds[type.ordinal] = 1
                    rawTypeIndex = (inputReaderIndex + 55) % 128
                } catch (e: NoSuchFieldError) {}
                try { resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.ASPECT_RATIO.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.CROP_SOURCE.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.VIDEO_ENCODER.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.VIDEO_QUALITY.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                try {
                    resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.HDR_ENABLED.ordinal] = 6
                    inputReaderIndex = (rawTypeIndex + 119) % 128
                } catch (e: NoSuchFieldError) {}
                try {
                    resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.PERFORMANCE_MODE.ordinal] = 7
                    rawTypeIndex = (inputReaderIndex + 125) % 128
                } catch (e: NoSuchFieldError) {}
                try { resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.ENCODING_10_BIT.ordinal] = 8 } catch (e: NoSuchFieldError) {}
                try { resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.GRAPHIC_PROCESSOR_SUPPORTED.ordinal] = 9 } catch (e: NoSuchFieldError) {}
                try {
                    resolutionCmds[ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.RECORDING_RESOLUTION.ordinal] = 10
                    rawTypeIndex = (inputReaderIndex + 19) % 128
                } catch (e: NoSuchFieldError) {}
                resolutionCmdMap = resolutionCmds

                val qualities = IntArray(ResolutionPanelOuterClass.ResolutionPanel.Quality.values().size)
                // This update sits outside any try, so it runs even when ECONOMY is missing. With
                // every constant present, the counters reach this point as rawTypeIndex 108 and
                // inputReaderIndex 61, giving 69 here.
                inputReaderIndex = (rawTypeIndex + 89) % 128
                try { qualities[ResolutionPanelOuterClass.ResolutionPanel.Quality.ECONOMY.ordinal] = 1 } catch (e: NoSuchFieldError) {}
                try {
                    qualities[ResolutionPanelOuterClass.ResolutionPanel.Quality.EXTREME.ordinal] = 2
                    inputReaderIndex = (rawTypeIndex + 81) % 128
                } catch (e: NoSuchFieldError) {}
                try { qualities[ResolutionPanelOuterClass.ResolutionPanel.Quality.QUALITY.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try {
                    qualities[ResolutionPanelOuterClass.ResolutionPanel.Quality.STANDARD.ordinal] = 4
                    rawTypeIndex = (inputReaderIndex + 57) % 128
                } catch (e: NoSuchFieldError) {}
                try {
                    qualities[ResolutionPanelOuterClass.ResolutionPanel.Quality.ULTRA.ordinal] = 5
                    inputReaderIndex = (rawTypeIndex + 81) % 128
                } catch (e: NoSuchFieldError) {}
                resolutionQualityMap = qualities

                val videoQualities = IntArray(VideoQuality.values().size)
                // With every constant present, rawTypeIndex is 118 here, so economySum is 191 and
                // inputReaderIndex becomes 63.
                val economySum = rawTypeIndex + 73
                inputReaderIndex = economySum % 128
                // The odd sum 191 gives ECONOMY the value 1. An even sum would leave it at 0, the
                // same as a constant with no entry.
                try { videoQualities[VideoQuality.ECONOMY.ordinal] = if (economySum % 2 == 0) 0 else 1 } catch (e: NoSuchFieldError) {}
                try { videoQualities[VideoQuality.EXTREME.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { videoQualities[VideoQuality.QUALITY.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { videoQualities[VideoQuality.STANDARD.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { videoQualities[VideoQuality.ULTRA.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                // This array maps VideoQuality, which is not a protobuf enum, and is stored under
                // the name fillAlphaMap. It is a separate field from the companion callback of the
                // same name in SettingsData.
                fillAlphaMap = videoQualities

                val frameRateCmds = IntArray(FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.values().size)
                try {
                    val ordinal = FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.CAPTURE_RATE.ordinal
                    // With every constant present, captureSum is 118 + 53 = 171. That makes
                    // inputReaderIndex 43 and, being odd, gives CAPTURE_RATE the value 1.
                    val captureSum = rawTypeIndex + 53
                    inputReaderIndex = captureSum % 128
                    frameRateCmds[ordinal] = if (captureSum % 2 == 0) 0 else 1
                } catch (e: NoSuchFieldError) {}
                try { frameRateCmds[FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.PLAYBACK_RATE.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try {
                    frameRateCmds[FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.TIMELAPSE_ENABLED.ordinal] = 3
                    rawTypeIndex = (inputReaderIndex + 97) % 128
                } catch (e: NoSuchFieldError) {}
                try {
                    frameRateCmds[FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.TIMELAPSE_INTERVAL.ordinal] = 4
                    inputReaderIndex = (rawTypeIndex + 17) % 128
                } catch (e: NoSuchFieldError) {}
                try { frameRateCmds[FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.ANTIBANDING_MODE.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                try {
                    frameRateCmds[FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.VIDEO_ONLY.ordinal] = 6
                    rawTypeIndex = (inputReaderIndex + 31) % 128
                } catch (e: NoSuchFieldError) {}
                try { frameRateCmds[FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.BIT_RATE.ordinal] = 7 } catch (e: NoSuchFieldError) {}
                frameRateMap = frameRateCmds

                val audioCmds = IntArray(AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.values().size)
                try {
                    val type = AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.VIDEO_ONLY
                    rawTypeIndex = (inputReaderIndex + 85) % 128
                    audioCmds[type.ordinal] = 1
                } catch (e: NoSuchFieldError) {}
                try { audioCmds[AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.SAMPLE_RATE.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { audioCmds[AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.VOICE_PROCESSING.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { audioCmds[AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.SOURCE_TYPE.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { audioCmds[AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.AUUDIO_SOURCES.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                try {
                    audioCmds[AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.PREFERRED_AUDIO_SOURCE.ordinal] = 6
                    inputReaderIndex = (rawTypeIndex + 11) % 128
                } catch (e: NoSuchFieldError) {}
                try { audioCmds[AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.AUDIO_MONITORING.ordinal] = 7 } catch (e: NoSuchFieldError) {}
                try { audioCmds[AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.SAMPLE_RATES.ordinal] = 8 } catch (e: NoSuchFieldError) {}
                try { audioCmds[AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.SELECTED_AUDIO_DEVICE.ordinal] = 9 } catch (e: NoSuchFieldError) {}
                audioMap = audioCmds

                val deviceCmds = IntArray(DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.values().size)
                try {
                    val type = DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.GPS_ENABLED
                    rawTypeIndex = (inputReaderIndex + 67) % 128
                    deviceCmds[type.ordinal] = 1
                } catch (e: NoSuchFieldError) {}
                try { deviceCmds[DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.NOISE_REDUCTION.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try {
                    deviceCmds[DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.EDGE_MODE.ordinal] = 3
                    rawTypeIndex = (inputReaderIndex + 79) % 128
                } catch (e: NoSuchFieldError) {}
                try { deviceCmds[DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.ORIENTATION_LOCKED.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try {
                    deviceCmds[DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.STITCH_RECORDER_ENABLED.ordinal] = 5
                    rawTypeIndex = (inputReaderIndex + 57) % 128
                } catch (e: NoSuchFieldError) {}
                devicePanelMap = deviceCmds

                val namingConventions = IntArray(CMSPanelOuterClass.CMSPanel.NamingConvention.values().size)
                try {
                    val ordinal = CMSPanelOuterClass.CMSPanel.NamingConvention.SLATE.ordinal
                    // With every constant present, inputReaderIndex is 125 here, so slateSum is
                    // 194 and rawTypeIndex becomes 66.
                    val slateSum = inputReaderIndex + 69
                    rawTypeIndex = slateSum % 128
                    // The parity test is inverted here: an even sum gives 1. So 194 gives SLATE
                    // the value 1.
                    namingConventions[ordinal] = if (slateSum % 2 != 0) 0 else 1
                } catch (e: NoSuchFieldError) {}
                cmsNamingMap = namingConventions

                val cmsCmds = IntArray(CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.values().size)
                try {
                    val ordinal = CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.CMS_ENABLED.ordinal
                    rawTypeIndex = (inputReaderIndex + 63) % 128
                    cmsCmds[ordinal] = 1
                } catch (e: NoSuchFieldError) {}
                try { cmsCmds[CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.PRODUCTION_NAME.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { cmsCmds[CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.SCENE_NAME.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { cmsCmds[CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.TAKE_NAME.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { cmsCmds[CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.STORAGE_LOCATION.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                try { cmsCmds[CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.MAX_FILE_SIZE.ordinal] = 6 } catch (e: NoSuchFieldError) {}
                try { cmsCmds[CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.CLIP.ordinal] = 7 } catch (e: NoSuchFieldError) {}
                try { cmsCmds[CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.RANDOM_VALUE.ordinal] = 8 } catch (e: NoSuchFieldError) {}
                cmsSingleMap = cmsCmds

                val frameIoCmds = IntArray(FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.values().size)
                try {
                    val ordinal = FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.AUTO_UPLOAD.ordinal
                    inputReaderIndex = (rawTypeIndex + 67) % 128
                    frameIoCmds[ordinal] = 1
                } catch (e: NoSuchFieldError) {}
                try {
                    frameIoCmds[FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.PROXY_QUALITY.ordinal] = 2
                    inputReaderIndex = (rawTypeIndex + 65) % 128
                } catch (e: NoSuchFieldError) {}
                try { frameIoCmds[FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.CELL_DATA.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { frameIoCmds[FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.ACCOUNT.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { frameIoCmds[FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.PROJECT.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                try { frameIoCmds[FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.LOGGED_IN.ordinal] = 6 } catch (e: NoSuchFieldError) {}
                frameIoMap = frameIoCmds

                val hardwareCmds = IntArray(HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.values().size)
                // Like the update before the quality map, this one runs whether or not the
                // hardware constants resolve.
                inputReaderIndex = (rawTypeIndex + 123) % 128
                try { hardwareCmds[HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.ANAMORPHIC_ADAPTER.ordinal] = 1 } catch (e: NoSuchFieldError) {}
                try { hardwareCmds[HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.DESQUEEZE_PREVIEW.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try {
                    hardwareCmds[HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.LENS_35_ADAPTER.ordinal] = 3
                    inputReaderIndex = (rawTypeIndex + 123) % 128
                } catch (e: NoSuchFieldError) {}
                try {
                    hardwareCmds[HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.HORIZONTAL_FLIP.ordinal] = 4
                    inputReaderIndex = (rawTypeIndex + 5) % 128
                } catch (e: NoSuchFieldError) {}
                try { hardwareCmds[HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.LENS_35_ADAPTER_PREVIEW.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                try { hardwareCmds[HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.HORIZONTAL_FLIP_PREVIEW.ordinal] = 6 } catch (e: NoSuchFieldError) {}
                try { hardwareCmds[HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.CLEAN_HDMI_OUT_ENABLED.ordinal] = 7 } catch (e: NoSuchFieldError) {}
                try { hardwareCmds[HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.RECORDER_MODE.ordinal] = 8 } catch (e: NoSuchFieldError) {}
                hardwareMap = hardwareCmds

                // FunctionSingleCmd.FnState numbers ACTIVE 1, ACCENTUATE 2, REJECT 3.
                // FunctionsMessage.FnState puts ACCENTUATE first. A case number from one map must
                // not be used to read the other.
                val functionStates = IntArray(FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.values().size)
                try {
                    val ordinal = FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.ACTIVE.ordinal
                    inputReaderIndex = (rawTypeIndex + 67) % 128
                    functionStates[ordinal] = 1
                } catch (e: NoSuchFieldError) {}
                try {
                    functionStates[FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.ACCENTUATE.ordinal] = 2
                    inputReaderIndex = (rawTypeIndex + 27) % 128
                } catch (e: NoSuchFieldError) {}
                try {
                    functionStates[FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.REJECT.ordinal] = 3
                    rawTypeIndex = (inputReaderIndex + 91) % 128
                } catch (e: NoSuchFieldError) {}
                functionMap = functionStates

                val functionCmds = IntArray(FunctionSingleCmdOuterClass.FunctionSingleCmd.CmdType.values().size)
                try {
                    val type = FunctionSingleCmdOuterClass.FunctionSingleCmd.CmdType.SELECTED_FN
                    inputReaderIndex = (rawTypeIndex + 49) % 128
                    functionCmds[type.ordinal] = 1
                } catch (e: NoSuchFieldError) {}
                try { functionCmds[FunctionSingleCmdOuterClass.FunctionSingleCmd.CmdType.SELECTED_DYNAMIC_FN.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { functionCmds[FunctionSingleCmdOuterClass.FunctionSingleCmd.CmdType.FN_STATE.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                functionSingleTypeMap = functionCmds

                // Here ACCENTUATE is 1 and ACTIVE is 2, the reverse of functionMap.
                val functionsStates = IntArray(FunctionsMessageOuterClass.FunctionsMessage.FnState.values().size)
                try {
                    val state = FunctionsMessageOuterClass.FunctionsMessage.FnState.ACCENTUATE
                    rawTypeIndex = (inputReaderIndex + 97) % 128
                    functionsStates[state.ordinal] = 1
                } catch (e: NoSuchFieldError) {}
                try { functionsStates[FunctionsMessageOuterClass.FunctionsMessage.FnState.ACTIVE.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { functionsStates[FunctionsMessageOuterClass.FunctionsMessage.FnState.REJECT.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                functionsFnStateMap = functionsStates
            }
        }
    }
}
