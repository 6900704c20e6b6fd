package com.calmezo.remote

import android.util.Range
import android.util.Size
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass
import com.calmezo.protobuf.communication.camera.DeviceInfoOuterClass
import com.calmezo.protobuf.communication.status.SettingsStatusOuterClass
import com.calmezo.remote.features.Storage
import com.calmezo.remote.features.ZoomFeature
import com.calmezo.remote.settings.VideoSettings
import common.DispatcherSource
import common.LinkResolutionCallback
import o.Loader
import androidx.lifecycle.MutableLiveData as ObservableValue
import common.SelectionOverrideLambda
import common.SettingsComponent
import common.Slot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the shared state and accessors for camera, device and recorder settings,
 * plus helpers that apply device info and collect supported video sizes.
 */
object SettingsData : SettingsComponent {
    private var counter = 0

    /**
     * Only applyDeviceInfo sets this, and nothing here resets it.
     */
    var initialized = false
        private set

    var isRecorderMode = false

    private var extraFlag = false

    var isCleanHDMIOutEnabled = false

    private lateinit var cameraInfoCallback: LinkResolutionCallback<CameraInfoOuterClass.CameraInfo>
    private lateinit var settingsStatusLoader: Loader<SettingsStatusOuterClass.SettingsStatus>
    private val boolSlot: Slot<Boolean>
    private lateinit var stringSlot: Slot<String>
    private lateinit var primaryText: String
    private lateinit var secondaryText: String

    private val keySlot: Slot<String>
    private lateinit var tagSlot: Slot<String>

    val presetIDs: List<String>

    val currentPresetIdLd: ObservableValue<String>

    val currentCameraNative16x9Resolutions: Slot<List<Size>>

    val autoRotateLockLiveData: Loader<Boolean>

    /**
     * Reads and writes go through autoRotateLockLiveData.
     */
    var isOrientationLocked: Boolean by autoRotateLockLiveData

    /**
     * Updates Settings component with the given deviceInfo.
     */
    fun applyDeviceInfo(info: DeviceInfoOuterClass.DeviceInfo) {
        configureDeviceInfo(info)
        info.defaultMaxFileSize
        Storage.setUnlimitedFileSizeSupported(info.isUnlimitedFileSizeSupported)
        Storage.setUnlimitedFileSizeSupportedOnExternalStorage(info.isUnlimitedFileSizeSupportedOnExternalStorage)
        info.is10BitSupported
        SelectionOverrideLambda.update(info)
        // Must be set before applySettings, which returns early while this is false.
        initialized = true
        applySettings(activeCameraId())
        CoroutineScope(DispatcherSource.get()).launch {
        }
    }

    private fun applySettings(activeCameraId: String) {
        if (!initialized) {
            return
        }
        // Only the camera matching the active id is applied; nothing happens if none matches.
        val info = currentDeviceInfo().camerasList.firstOrNull { it.cameraID == activeCameraId } ?: return

        // STABILIZATION_OIS_EIS counts as electronic support as well as optical, so one camera can
        // report both.
        VideoSettings.setElectronicStabilizationSupported(
            info.stabilizationModesList.contains(
                CameraInfoOuterClass.CameraInfo.StabilizationMode.STABILIZATION_ELECTRONIC
            ) || info.stabilizationModesList.contains(
                CameraInfoOuterClass.CameraInfo.StabilizationMode.STABILIZATION_OIS_EIS
            )
        )
        VideoSettings.setOpticalStabilizationSupported(
            info.stabilizationModesList.contains(
                CameraInfoOuterClass.CameraInfo.StabilizationMode.STABILIZATION_OPTICAL
            ) || info.stabilizationModesList.contains(
                CameraInfoOuterClass.CameraInfo.StabilizationMode.STABILIZATION_OIS_EIS
            )
        )

        // android.util.Range throws if lower is greater than upper, so the camera's zoom bounds
        // must be ordered.
        ZoomFeature.setZoomRange(info.zoomRange.let {
            Range(it.lower, it.upper)
        })
        applyCameraInfo(info)
        // Runs last so it sees the stabilization flags, zoom range and camera info set above.
        VideoSettings.update()
    }

    /**
     * Returns `List` of `Size` supported by currently active camera.
     */
    fun supportedSizes(): List<Size> {
        val cameraInfo = currentCameraInfo()
        val videoConfigurationSet = cameraInfo.videoConfigurationsList
        // The LinkedHashSet drops repeated resolutions by value and keeps first-seen order;
        // configurations 1920x1080@30, 1920x1080@60 and 3840x2160 give two sizes.
        val ThisSizeSet = videoConfigurationSet.asIterable()
                .map {ives ->
                    ives.resolution
                }
                .toCollection(LinkedHashSet())

        val ThisSizeList = ThisSizeSet.asIterable().toList()
        return toSizeList(ThisSizeList)
    }

    /**
     * Returns `List` of `Size` for the giving `list` `CameraInfo.Size`.
     */
    private fun toSizeList(
        CameraInfoSizeList: List<CameraInfoOuterClass.CameraInfo.Size>
    ): List<Size> {

        // Keeps input order; an empty list gives an empty result.
        val SizeList = mutableListOf<Size>()
        for (size in CameraInfoSizeList) {
            SizeList.add(Size(size.width, size.height))
        }
        return SizeList
    }

}
