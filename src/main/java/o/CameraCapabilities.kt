/*
 * Reads a camera's CameraCharacteristics into read-only capability fields and answers
 * output-format questions for that camera. Many fields unwrap their characteristic with !!, so a
 * device that omits one of those keys makes construction throw a NullPointerException. Private
 * getters recompute adjusted values from the same characteristics on each access: exposure and ISO
 * ranges, 35 mm focal lengths and orientation. isOutputSupportedFor first applies DeviceQuirks RAW
 * restrictions by camera key, and only then defers to the stream configuration map.
 */
package o

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Process
import android.util.Range
import android.util.Size
import android.util.SizeF
import java.util.Collections

/**
 * The private constructor means instances can only be created by code inside this class;
 * identifier simply repeats key.
 */
class CameraCapabilities private constructor(
    val key: String,
    val characteristics: CameraCharacteristics,
    val isFlashSupported: Boolean,
    val isDynamicRangeProfilesAPISupported: Boolean,
    val availableDynamicRangeProfiles: List<DynamicRangeProfile>,
    val vendorRestrictions: VendorRestrictions?,
    val videoConfigurations: CameraDeviceHelper,
) {
    /**
     * zoomSupported and zoomRange read the same key, so zoomRange is null exactly when
     * zoomSupported is false.
     */
    val zoomSupported: Boolean = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null
    val streamConfigMap: StreamConfigurationMap =
        characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
    val identifier: String = key
    val hardwareLevel: Int = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)!!
    val isFrontFacing: Boolean =
        characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
    val sensorSize: SizeF = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)!!
    val sensorOrientation: Int = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
    val focalLengths: List<Float> =
        characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)!!.toList()
    val zoomRange = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
    val afModes: List<Int> = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)!!.toList()
    /**
     * The getter runs once here, so this list is a sorted, non-empty snapshot taken at
     * construction.
     */
    val apertures: List<Float> = sortedApertures
    val maxRegions: Int = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE)!!
    val aeModes: List<Int> = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES)!!.toList()
    val availableModes: List<Int> =
        characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_MODES)!!.toList()
    val stabilizationModes: List<Int> =
        characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES)!!
            .toList()
    val availableSensorTestPatternModes: List<Int> =
        characteristics.get(CameraCharacteristics.SENSOR_AVAILABLE_TEST_PATTERN_MODES)!!.toList()
    val availableFaceDetectModes: List<Int> =
        characteristics.get(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES)!!
            .toList()
    val availableSceneModes: List<Int> =
        characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES)!!.toList()
    /**
     * A missing key yields false rather than throwing; isRawSupported and isEISSupported follow
     * the same pattern.
     */
    val isOISSupported: Boolean =
        characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION)?.any {
            it == CameraCharacteristics.LENS_OPTICAL_STABILIZATION_MODE_ON
        } ?: false
    val isRawSupported: Boolean =
        characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)?.any {
            it == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_RAW
        } ?: false
    val outputSizes: List<Size> = streamConfigMap.getOutputSizes(ImageFormat.YUV_420_888).toList()
    val isEISSupported: Boolean =
        characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES)?.any {
            it == CameraCharacteristics.CONTROL_VIDEO_STABILIZATION_MODE_ON
        } ?: false

    fun isOutputSupportedFor(format: Int): Boolean {
        if (DeviceQuirks.hasLimitedRawSupport()) {
            // Under the limited-RAW quirk, camera "4" and a second id produced by decodeString
            // from the process id both lose RAW_SENSOR output. The cast assumes decodeString
            // stores a String in result[0].
            val restricted = key == "4" || key == run {
                val result = arrayOfNulls<Any>(1)
                decodeString((Process.myPid() shr 22) + 1, intArrayOf(-1728152388, -499904885), result)
                (result[0] as String).intern()
            }
            if (restricted && format == ImageFormat.RAW_SENSOR) return false
        }

        if (DeviceQuirks.hasRawOnlyOnMainCameras()) {
            // Under this quirk, RAW_SENSOR is allowed only on keys "2" and "7"; other formats pass
            // through unchanged.
            if (key != "2" && key != "7" && format == ImageFormat.RAW_SENSOR) return false
        }
        // Both quirk checks can apply in turn; once past them, the stream configuration map
        // decides.
        return streamConfigMap.isOutputSupportedFor(format)
    }

    private val orientationDegrees: Int
        get() {
            val orientation = sensorOrientation
            // rounded to the nearest multiple of 90 degrees
            val rotation = ((if (orientation == 90) 180 else 0) + 45) / 90 * 90
            val signedRotation = if (isFrontFacing) rotation else -rotation
            return (orientation + signedRotation + 360) % 360
        }
    private val sortedApertures: List<Float>
        get() {
            val apertures =
                characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES)
            // f/2.0 is assumed when the camera reports no apertures
            return Collections.unmodifiableList(
                (apertures?.toList() ?: emptyList()).ifEmpty { listOf(2.0f) }.sorted()
            )
        }
    private val scaledFocalLengths: List<Float>
        get() {
            val sensorSize = sensorSize
            // 35 mm equivalent, relative to a 36 mm wide full-frame sensor
            val scaleFactor = 36f / sensorSize.width
            return Collections.unmodifiableList(focalLengths.map { it * scaleFactor })
        }
    private val exposureTimeRange: Range<Long>?
        get() {
            val range = characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE) ?: return null
            // A reported minimum of 1 ns or less is raised to 10000 ns and the maximum is kept, so
            // [1, 1000000000] becomes [10000, 1000000000].
            return if (range.lower <= 1L) Range(10000L, range.upper) else range
        }
    private val sensitivityRange: Range<Int>?
        get() {
            val range = characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE) ?: return null
            if (!DeviceQuirks.needsRaisedMinimumIso()) return range
            // Devices flagged by this quirk get a floor of ISO 200, and the reported upper bound
            // is kept.
            return Range(200, range.upper)
        }
    private val iso: Range<Int>?
        get() = sensitivityRange?.let {
            Range(
                it.lower,
                characteristics.get(CameraCharacteristics.SENSOR_MAX_ANALOG_SENSITIVITY) ?: it.upper,
            )
        }

    private fun findVideoConfigurations(
        size: Size? = null,
        count: Int? = null,
        ratio: Float? = null,
        firstFlag: Boolean? = null,
        secondFlag: Boolean? = null,
        thirdFlag: Boolean? = null,
    ): List<VideoConfiguration> {
        // Delegates the lookup to the CameraDeviceHelper passed in at construction, forwarding
        // size and the last two flags.
        return videoConfigurations.findConfigurations(size, null, null, null, secondFlag, thirdFlag)
    }
}
