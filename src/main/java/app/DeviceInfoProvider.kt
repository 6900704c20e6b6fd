/*
 * Gathers the device's camera, encoder, audio, storage and video-quality capabilities into a
 * DeviceInfo protobuf and sends it over a WebRTC data channel; it also sends a smaller audio
 * sample-rate update. buildDeviceInfo walks CameraUtils.cameras() and turns each descriptor into a
 * CameraInfo through cameraInfo, which uses the companion helpers to turn integer mode codes,
 * video modes and native sizes into protobuf messages. Both public send methods do their work
 * inside a coroutine launched on the injected scope and pass the finished CommunicationMessage to
 * sendMessage from DataChannelEndpoint. The context is used only for storage, so a null context
 * gives an empty storage list.
 */
package app

import android.content.Context
import android.os.Build
import com.calmezo.camera.CameraManager
import com.calmezo.features.Record
import com.calmezo.features.Storage
import com.calmezo.features.TonemapFeature
import com.calmezo.features.WhiteBalanceFeature
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass.CameraInfo
import com.calmezo.protobuf.communication.camera.DeviceInfoOuterClass.DeviceInfo
import com.calmezo.protobuf.communication.settings.AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd
import com.calmezo.settings.AudioSettings
import com.calmezo.settings.VideoSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.webrtc.DataChannel

/**
 * The channel goes to DataChannelEndpoint, which sends the messages; scope controls when and
 * whether the launched send work runs.
 */
class DeviceInfoProvider(
    channel: DataChannel?,
    @JvmField val context: Context?,
    @JvmField val scope: CoroutineScope
) : DataChannelEndpoint(channel) {

    /**
     * Finds the repository camera whose id equals the descriptor's id; because of !!, a descriptor
     * with no matching camera makes this throw NullPointerException and aborts buildDeviceInfo.
     */
    private fun cameraInfo(descriptor: CameraDescriptor): CameraInfo {
        val camera = CameraManager.cameraRepository().cameras()
            .firstOrNull { it.cameraId() == descriptor.cameraId() }!!

        // Front is tested before back, so a camera reporting both is FRONT; a camera reporting
        // neither becomes EXTERNAL.
        val orientation = when {
            camera.isFront() -> CameraInfo.CameraOrientation.FRONT
            camera.isBack() -> CameraInfo.CameraOrientation.BACK
            else -> CameraInfo.CameraOrientation.EXTERNAL
        }

        // Facing is dropped here, so BACK_TELE and FRONT_TELE both give TELE; any lens type not
        // listed maps to LOGICAL.
        val type = when (descriptor.lensType()) {
            LensType.BACK_TELE, LensType.FRONT_TELE -> CameraInfo.CameraType.TELE
            LensType.BACK_ULTRA_WIDE, LensType.FRONT_ULTRA_WIDE -> CameraInfo.CameraType.ULTRA_WIDE
            LensType.BACK_WIDE, LensType.FRONT_WIDE -> CameraInfo.CameraType.WIDE
            else -> CameraInfo.CameraType.LOGICAL
        }

        // Both the LV and ISO ranges may be null; a null range is left unset on the builder by the
        // apply blocks below rather than sent as zero.
        val lvRange = camera.lvRange()?.let {
            CameraInfo.Range.newBuilder()
                .setLower(it.lower)
                .setUpper(it.upper)
                .build()
        }

        // The ISO bounds are converted to Float so they fit the same Range message as the other
        // ranges.
        val isoRange = camera.isoRange()?.let {
            CameraInfo.Range.newBuilder()
                .setLower(it.lower.toFloat())
                .setUpper(it.upper.toFloat())
                .build()
        }

        // Unlike LV and ISO, compensation, focus and zoom ranges are read without a null check and
        // are always set.
        val compensation = camera.exposureCompensationRange()
        val compensationRange = CameraInfo.Range.newBuilder()
            .setLower(compensation.lower)
            .setUpper(compensation.upper)
            .build()

        val focus = camera.focusRange()
        val focusRange = CameraInfo.Range.newBuilder()
            .setLower(focus.lower)
            .setUpper(focus.upper)
            .build()

        val zoomRange = CameraInfo.Range.newBuilder()
            .setLower(camera.zoomRange().lower)
            .setUpper(camera.zoomRange().upper)
            .build()

        // One VideoConfiguration per video mode, kept in the order the camera lists them.
        val videoConfigurations = ArrayList<CameraInfo.VideoConfiguration>()
        for (mode in camera.videoModes()) {
            videoConfigurations.add(videoConfiguration(mode))
        }

        val standardSizes = ArrayList<CameraInfo.Size>()
        // These sizes come from VideoSettings and not from this camera, so every CameraInfo
        // carries the same list.
        for (size in VideoSettings.standardVideoSizes()) {
            standardSizes.add(
                CameraInfo.Size.newBuilder()
                    .setHeight(size.height)
                    .setWidth(size.width)
                    .build()
            )
        }

        // White balance
        val whiteBalance = WhiteBalanceFeature.model(camera)
        // Temperature and tint ranges both come from the same white-balance model chosen for this
        // camera.
        val temperature = WhiteBalanceFeature.temperatureRange(whiteBalance)
        val temperatureRange = CameraInfo.Range.newBuilder()
            .setLower(temperature.lower)
            .setUpper(temperature.upper)
            .build()
        val tint = WhiteBalanceFeature.tintRange(whiteBalance)
        val tintRange = CameraInfo.Range.newBuilder()
            .setLower(tint.lower)
            .setUpper(tint.upper)
            .build()

        // Raw integer codes are mapped through noiseReductionMode and edgeMode, which fall back to
        // OFF for unknown codes.
        val noiseReductionModes = ArrayList<CameraInfo.NoiseReductionMode>()
        for (mode in camera.noiseReductionModes()) {
            noiseReductionModes.add(noiseReductionMode(mode))
        }

        val edgeModes = ArrayList<CameraInfo.EdgeMode>()
        for (mode in camera.edgeModes()) {
            edgeModes.add(edgeMode(mode))
        }

        // The same three antibanding modes are listed for every camera, whatever it reports.
        val antibandingModes = ArrayList<CameraInfo.AntibandingMode>()
        antibandingModes.add(CameraInfo.AntibandingMode.ANTIBANDING_AUTO)
        antibandingModes.add(CameraInfo.AntibandingMode.ANTIBANDING_50HZ)
        antibandingModes.add(CameraInfo.AntibandingMode.ANTIBANDING_60HZ)

        // The order is electronic, optical, then combined only when both exist, and OFF always
        // last; a camera with only optical stabilization gives [OPTICAL, OFF], one with both gives
        // [ELECTRONIC, OPTICAL, OIS_EIS, OFF].
        val stabilizationModes = ArrayList<CameraInfo.StabilizationMode>()
        if (camera.supportsElectronicStabilization()) {
            stabilizationModes.add(CameraInfo.StabilizationMode.STABILIZATION_ELECTRONIC)
        }
        if (camera.supportsOpticalStabilization()) {
            stabilizationModes.add(CameraInfo.StabilizationMode.STABILIZATION_OPTICAL)
        }
        if (camera.supportsElectronicStabilization() && camera.supportsOpticalStabilization()) {
            stabilizationModes.add(CameraInfo.StabilizationMode.STABILIZATION_OIS_EIS)
        }
        stabilizationModes.add(CameraInfo.StabilizationMode.STABILIZATION_OFF)

        // Focal lengths here come from the repository by camera id and are copied by index into
        // Floats; the first entry also becomes the single focal length field.
        val focalLengths = CameraManager.cameraRepository().focalLengths(camera.cameraId())
        val focalLengthCount = focalLengths.size
        val focalLengthList = ArrayList<Float>(focalLengthCount)
        for (index in 0 until focalLengthCount) {
            focalLengthList.add(focalLengths[index].toFloat())
        }

        // A missing exposure time range is sent as 0 to 0 instead of being left unset.
        val exposureTimeRange = CameraInfo.LRange.newBuilder()
            .setLower(camera.exposureTimeRange()?.lower ?: 0L)
            .setUpper(camera.exposureTimeRange()?.upper ?: 0L)
            .build()

        // 35 mm equivalent of the first lens focal length, 0 when unknown
        val firstFocalLength = camera.focalLengths().firstOrNull()
        val equivalentFocalLength = if (firstFocalLength != null) {
            CameraUtils.equivalentFocalLength(firstFocalLength, camera.physicalSize())
        } else {
            0
        }
        // First listed aperture, sent as 0.0f when the camera lists none.
        val firstAperture = camera.apertures().firstOrNull()

        // Only fields whose values were checked above are optional; AVC and HEVC native sizes are
        // built separately for each codec name, and the 10-bit HDR flag is device-wide, the same
        // for every camera.
        return CameraInfo.newBuilder()
            .setCameraID(camera.cameraId())
            .setOrientation(orientation)
            .setType(type)
            .setFocalLength(CollectionHelper.first(focalLengthList))
            .apply { if (lvRange != null) setLvRange(lvRange) }
            .apply { if (isoRange != null) setIsoRange(isoRange) }
            .setExposureCompensationRange(compensationRange)
            .setExposureTimeRange(exposureTimeRange)
            .addAllApertures(camera.apertures())
            .addAllAvailableFocalLengths(focalLengthList)
            .addAllDiagonalFOV(ArrayHelper.toList(CameraUtils.diagonalFov(camera)))
            .setPhysicalSizeWidth(camera.physicalSize().width)
            .setManualExposureSupported(camera.supportsManualExposure())
            .setExposureReticleSupported(camera.maxExposureRegions() > 0)
            .setFocusRange(focusRange)
            .setManualFocusSupported(camera.supportsManualFocus())
            .setFocusReticleSupported(camera.maxFocusRegions() > 0)
            .setZoomRange(zoomRange)
            .setTemperatureRange(temperatureRange)
            .setTintRange(tintRange)
            .setNativeWBSupported(camera.supportsNativeWhiteBalance())
            .setToneMapCurveSupported(camera.supportsToneMapCurve())
            .addAllVideoConfigurations(videoConfigurations)
            .addAllNoiseReductionModes(noiseReductionModes)
            .addAllEdgeEnhancementModes(edgeModes)
            .addAllAntibandingModes(antibandingModes)
            .addAllStabilizationModes(stabilizationModes)
            .setTorchSupported(camera.hasTorch())
            .addAllSupportedNativeStandardVideoSizes(standardSizes)
            .addAllSupportedAvcNativeVideoSizes(nativeVideoSizes(camera, "AVC"))
            .addAllSupportedHevcNativeVideoSizes(nativeVideoSizes(camera, "HEVC"))
            .setPhFocalLength(equivalentFocalLength)
            .setFAperture(firstAperture ?: 0.0f)
            .setIsAEIsoPrioritySupported(camera.supportsIsoPriority())
            .setIsAEShutterPrioritySupported(camera.supportsShutterPriority())
            .setIs10BitHdrSupported(VideoSettings.is10BitHdrSupported())
            .build()
    }

    /**
     * Builds the full DeviceInfo; each call queries cameras, encoders, audio input and storage
     * fresh, so the result reflects current settings.
     */
    private fun buildDeviceInfo(): DeviceInfo {
        // Cameras
        val cameraInfoList = ArrayList<CameraInfo>()
        // One CameraInfo per descriptor in CameraUtils order; a single failing lookup in
        // cameraInfo stops the whole build.
        for (descriptor in CameraUtils.cameras()) {
            cameraInfoList.add(cameraInfo(descriptor))
        }

        // Encoders
        val tenBitCodecs = CodecSupport.tenBitCodecs()
        // A codec is listed only when its encoder lookup returns non-null; its 10-bit flag is true
        // only if its name appears in tenBitCodecs, and its profile list is sent empty.
        val videoCodecList = ArrayList<DeviceInfo.VideoCodecInfo>()
        if (EncoderLookup.avcEncoder() != null) {
            videoCodecList.add(
                DeviceInfo.VideoCodecInfo.newBuilder()
                    .setName("AVC")
                    .setSupports10Bits(tenBitCodecs.contains("AVC"))
                    .addAllAvailableProfiles(ArrayList())
                    .build()
            )
        }
        if (EncoderLookup.hevcEncoder() != null) {
            videoCodecList.add(
                DeviceInfo.VideoCodecInfo.newBuilder()
                    .setName("HEVC")
                    .setSupports10Bits(tenBitCodecs.contains("HEVC"))
                    .addAllAvailableProfiles(ArrayList())
                    .build()
            )
        }

        // Audio: the candidate sample rates depend on the kind of input device
        val audioInput = AudioSettings.currentInput()
        val audioDevice = audioInput.device()
        // A narrowband input only has 8000 and 16000 Hz checked, any other input 44100 and 48000
        // Hz; supportedSampleRates receives both the input and these candidates.
        val candidateRates = if (AudioSupport.isNarrowband(audioDevice.type())) {
            intArrayOf(8000, 16000)
        } else {
            intArrayOf(44100, 48000)
        }
        val sampleRates = AudioSupport.supportedSampleRates(audioInput, candidateRates)

        // Storage
        val names = ArrayList<String>()
        val directories = ArrayList<String>()
        val safFlags = ArrayList<Boolean>()
        // The three lists are filled in the same loop, so entry i of each describes the same
        // location.
        if (context != null) {
            for (location in Storage.locations(context)) {
                directories.add(location.directory())
                names.add(location.name())
                safFlags.add(location.isSaf())
            }
        }

        val storageLocations = ArrayList<DeviceInfo.StorageLocation>()
        // Rebuilds each location from the parallel lists by index; their sizes match because they
        // grew together.
        names.forEachIndexed { index, name ->
            storageLocations.add(
                DeviceInfo.StorageLocation.newBuilder()
                    .setName(name)
                    .setDirectory(directories[index])
                    .setIsSafLocation(safFlags[index])
                    .build()
            )
        }

        // Both lists share the same first four qualities in the same order; ULTRA is appended only
        // when VideoSettings supports it.
        val qualities: List<DeviceInfo.VideoQuality> = if (VideoSettings.supportsUltraQuality()) {
            listOf(
                DeviceInfo.VideoQuality.ECONOMY,
                DeviceInfo.VideoQuality.STANDARD,
                DeviceInfo.VideoQuality.QUALITY,
                DeviceInfo.VideoQuality.EXTREME,
                DeviceInfo.VideoQuality.ULTRA
            )
        } else {
            listOf(
                DeviceInfo.VideoQuality.ECONOMY,
                DeviceInfo.VideoQuality.STANDARD,
                DeviceInfo.VideoQuality.QUALITY,
                DeviceInfo.VideoQuality.EXTREME
            )
        }

        // 10-bit support needs at least one 10-bit codec and the 10-bit setting enabled; video HDR
        // is true only when the device's HDR modes include VENDOR_HDR8, and the audio encoder list
        // is sent empty.
        return DeviceInfo.newBuilder()
            .setOsVersion(Build.VERSION.SDK_INT.toString())
            .setModel(Build.MODEL)
            .setManufacturer(Build.MANUFACTURER)
            .addAllCameras(cameraInfoList)
            .addAllVideoEncoder(videoCodecList)
            .setVideoHDRSupported(CameraManager.deviceCapabilities().hdrModes().contains(HdrMode.VENDOR_HDR8))
            .setIs10BitSupported(!tenBitCodecs.isEmpty() && VideoSettings.is10BitEnabled())
            .setUseDynamicToneMappingAsHDR(TonemapFeature.dynamicToneMappingAsHdr())
            .addAllAudioEncoder(ArrayList())
            .addAllSampleRates(sampleRates)
            .setVoiceProcessing(AudioSettings.voiceProcessing())
            .addAllAvailableStorageLocations(storageLocations)
            .setDefaultMaxFileSize(4080218931L)
            .setIsUnlimitedFileSizeSupported(Storage.unlimitedFileSizeSupported())
            .setIsUnlimitedFileSizeSupportedOnExternalStorage(Storage.unlimitedFileSizeSupportedOnExternal())
            .setDefaultDirectory(StorageDefaults.defaultDirectory().absolutePath)
            .addAllVideoQualities(qualities)
            .setRecordModeGraphicProcessorSupported(Record.pipeline().supportsGraphicProcessor())
            .setToneMapSupportedIn10Bit(TonemapFeature.toneMapSupportedIn10Bit())
            .build()
    }

    /**
     * Returns at once; building and sending happen in a coroutine on scope, so a cancelled scope
     * sends nothing and any exception from buildDeviceInfo surfaces in that coroutine.
     */
    fun sendDeviceInfo() {
        scope.launch {
            val message = CommunicationMessage.newBuilder()
                .setType(CommunicationMessage.MessageType.MESSAGE_DEVICE_INFO)
                .setDeviceInfo(buildDeviceInfo())
                .build()
            sendMessage(ChannelMessage(message))
        }
    }

    /**
     * Sends only the sample rates, chosen by the same narrowband test and candidates as
     * buildDeviceInfo, so the panel gets the list a full DeviceInfo would carry for the current
     * input.
     */
    fun sendSampleRates() {
        scope.launch {
            val audioInput = AudioSettings.currentInput()
            val candidateRates = if (AudioSupport.isNarrowband(audioInput.device().type())) {
                intArrayOf(8000, 16000)
            } else {
                intArrayOf(44100, 48000)
            }
            val sampleRates = AudioSupport.supportedSampleRates(audioInput, candidateRates)

            // The rates are wrapped three levels deep: AudioPanelSingleCmd of type SAMPLE_RATES,
            // inside a PanelSingleCommand for the AUDIO panel, inside a panel-command
            // CommunicationMessage.
            val audioCommand = AudioPanelSingleCmd.newBuilder()
                .setType(AudioPanelSingleCmd.CmdType.SAMPLE_RATES)
                .setSampleRates(
                    AudioPanelSingleCmd.SampleRates.newBuilder()
                        .addAllSampleRates(sampleRates)
                        .build()
                )
                .build()
            val panelCommand = PanelSingleCommand.newBuilder()
                .setPanel(PanelSingleCommand.Panel.AUDIO)
                .setAudioSingleCmd(audioCommand)
                .build()
            val message = CommunicationMessage.newBuilder()
                .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                .setPanelSingleCommand(panelCommand)
                .build()
            sendMessage(ChannelMessage(message))
        }
    }

    companion object {

        /**
         * Maps codes 0 to 3 to OFF, FAST, QUALITY and MINIMAL; any other code, say 7, becomes OFF.
         */
        private fun noiseReductionMode(type: Int): CameraInfo.NoiseReductionMode {
            return when (type) {
                0 -> CameraInfo.NoiseReductionMode.NOISE_REDUCTION_OFF
                1 -> CameraInfo.NoiseReductionMode.NOISE_REDUCTION_FAST
                2 -> CameraInfo.NoiseReductionMode.NOISE_REDUCTION_QUALITY
                3 -> CameraInfo.NoiseReductionMode.NOISE_REDUCTION_MINIMAL
                else -> CameraInfo.NoiseReductionMode.NOISE_REDUCTION_OFF
            }
        }

        /**
         * Only codes 1 and 2 have their own modes; 0 and any other code, such as 3, become
         * EDGE_OFF.
         */
        private fun edgeMode(type: Int): CameraInfo.EdgeMode {
            return when (type) {
                1 -> CameraInfo.EdgeMode.EDGE_FAST
                2 -> CameraInfo.EdgeMode.EDGE_QUALITY
                else -> CameraInfo.EdgeMode.EDGE_OFF
            }
        }

        /**
         * Copies the mode's resolution, frame rate and per-mode flags; video HDR is reported only
         * when the mode's HDR modes include VENDOR_HDR8.
         */
        private fun videoConfiguration(
            mode: VideoMode
        ): CameraInfo.VideoConfiguration {
            val size = CameraInfo.Size.newBuilder()
                .setHeight(mode.resolution().height)
                .setWidth(mode.resolution().width)
                .build()
            return CameraInfo.VideoConfiguration.newBuilder()
                .setResolution(size)
                .setFrameRate(mode.frameRate())
                .setSupportsGPUProcessing(mode.supportsGpuProcessing())
                .setSupportsManualExposure(mode.supportsManualExposure())
                .setSupportsEIS(mode.supportsEis())
                .setSupportsVideoHDR(mode.hdrModes().contains(HdrMode.VENDOR_HDR8))
                .setStableFPS(mode.isStableFps())
                .setForcedFPS(mode.forcedFps())
                .build()
        }

        /**
         * codec is the plain name passed by cameraInfo, "AVC" or "HEVC"; each size VideoSettings
         * returns for this camera and codec becomes a Size, and no sizes give an empty list.
         */
        private fun nativeVideoSizes(camera: CameraProfile, codec: String): List<CameraInfo.Size> {
            val sizes = ArrayList<CameraInfo.Size>()
            for (size in VideoSettings.nativeVideoSizes(camera, codec)) {
                sizes.add(
                    CameraInfo.Size.newBuilder()
                        .setHeight(size.height)
                        .setWidth(size.width)
                        .build()
                )
            }
            return sizes
        }

    }

}
