package com.calmezo.remote

import android.util.Size
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass
import com.calmezo.protobuf.communication.dialog.DialogMessageOuterClass
import com.calmezo.protobuf.communication.dialog.ProgressDialogMessageOuterClass
import com.calmezo.protobuf.communication.hud.HudMessageOuterClass
import com.calmezo.protobuf.communication.status.CameraStateMessageOuterClass
import com.calmezo.protobuf.communication.status.SettingsStatusOuterClass
import com.calmezo.remote.settings.VideoSettings
import com.calmezo.viewmodel.HudViewModel
import common.HudContent
import common.SingleLiveEvent
import o.AdjustLinkResolution.AdjustLinkResolutionCallback
import o.Loader
import o.buildAndGetAttributionPackage
import o.updatePriorityTaskManagerForIsLoadingChange

object SettingsData : updatePriorityTaskManagerForIsLoadingChange {

    /**
     * These lateinit states throw UninitializedPropertyAccessException if read before they are
     * assigned.
     */
    private lateinit var cameraInfoState: AdjustLinkResolutionCallback<CameraInfoOuterClass.CameraInfo>
    private lateinit var settingsStatusState: Loader<SettingsStatusOuterClass.SettingsStatus>
    private lateinit var mutableFlagState: buildAndGetAttributionPackage<Boolean>
    private val flagState = buildAndGetAttributionPackage<Boolean>()
    private val integerListState = AdjustLinkResolutionCallback<List<Int>>()
    private lateinit var getType: String

    private val dialogSink = SingleLiveEvent<DialogMessageOuterClass.DialogMessage>()
    private val progressDialogSink = SingleLiveEvent<ProgressDialogMessageOuterClass.ProgressDialogMessage>()
    private val booleanSink = SingleLiveEvent<Boolean>()
    private val hudMessageSink = SingleLiveEvent<HudViewModel.HudItem>()

    fun nativeStandardVideoSizes(): List<Size> {
        return sizesFromCameraInfo(cameraInfo().supportedNativeStandardVideoSizesList)
    }

    fun avcNativeVideoSizes(): List<Size> {
        return sizesFromCameraInfo(cameraInfo().supportedAvcNativeVideoSizesList)
    }

    fun hevcNativeVideoSizes(): List<Size> {
        return sizesFromCameraInfo(cameraInfo().supportedHevcNativeVideoSizesList)
    }

    // Only the first configuration matching height and frame rate decides.
    fun supportsVideoHdr(height: Int, frameRate: Int) =
        cameraInfo().videoConfigurationsList.firstOrNull { it.resolution.height == height && it.frameRate == frameRate }?.supportsVideoHDR == true

    /**
     * The current resolution must hold a Size, or the cast throws ClassCastException. Its height
     * and the current frame rate select the configuration.
     */
    @JvmStatic
    fun supportsGpuProcessingForCurrentSettings(data: SettingsData): Boolean =
        data.supportsGpuProcessing((VideoSettings.resolution().TargetApi() as Size).height, VideoSettings.frameRate())

    /**
     * Same first-match rule as supportsVideoHdr. No matching configuration, or an empty list,
     * gives false.
     */
    fun supportsGpuProcessing(height: Int, frameRate: Int) =
        cameraInfo().videoConfigurationsList.firstOrNull { it.resolution.height == height && it.frameRate == frameRate }?.supportsGPUProcessing == true

    /**
     * Either flag suffices: a camera-wide manual exposure support, or the first configuration at
     * the current frame rate. Resolution is not checked here.
     */
    fun supportsManualExposure() = cameraInfo().let {
        it.manualExposureSupported || it.videoConfigurationsList.firstOrNull { it.frameRate == VideoSettings.frameRate() }?.supportsManualExposure == true
    }

    @JvmStatic
    private fun sizesFromVideoSizes(list: List<CameraStateMessageOuterClass.CameraStateMessage.VideoSize>) = buildList {
        list.forEach { add(Size(it.width, it.height)) }
    }

    @JvmStatic
    fun showDialog(message: DialogMessageOuterClass.DialogMessage) {
        dialogSink.TargetApi(message)
    }

    @JvmStatic
    fun showProgressDialog(message: ProgressDialogMessageOuterClass.ProgressDialogMessage) {
        progressDialogSink.TargetApi(message)
    }

    @JvmStatic
    fun postBooleanEvent(z: Boolean) {
        booleanSink.TargetApi(z)
    }

    @JvmStatic
    fun showHudMessage(message: HudMessageOuterClass.HudMessage) {
        // Any HUD type without its own branch, including types added to the message later, falls
        // through to OTHER.
        hudMessageSink.TargetApi((HudViewModel.HudItem(HudContent(text = message.message, isImportant = message.isImportant), when (message.type) {
            HudMessageOuterClass.HudMessage.Type.FOCUS  -> HudViewModel.HudCategory.FOCUS_SPEED
            HudMessageOuterClass.HudMessage.Type.ZOOM  -> HudViewModel.HudCategory.ZOOM_SPEED
            HudMessageOuterClass.HudMessage.Type.EXPOSURE -> HudViewModel.HudCategory.EXPOSURE_SPEED
            HudMessageOuterClass.HudMessage.Type.AE -> HudViewModel.HudCategory.EXPOSURE_COMPENSATION
            HudMessageOuterClass.HudMessage.Type.TONEMAP -> HudViewModel.HudCategory.TONEMAPPING
            HudMessageOuterClass.HudMessage.Type.FILM_LOOK  -> HudViewModel.HudCategory.FILM_LOOK
            else -> HudViewModel.HudCategory.OTHER
        })))
    }
}
