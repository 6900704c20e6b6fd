/*
 * Reads a camera's CameraCharacteristics once in the constructor and stores the results in fields.
 * Required keys are read with non-null assertions. Optional keys fall back to empty lists, zero or
 * null, and load helpers fill in the rest. DeviceQuirks checks can narrow processing modes, focus
 * support and manual sensor support for particular camera ids. From the raw values it derives
 * field of view, exposure compensation in EV, and output sizes from OutputSizeProvider sorted into
 * sensor-ratio, 16:9 and 4:3 lists. The order of assignments matters because OutputSizeProvider
 * receives this object while it is still only partly built, and CameraFeatures receives it once it
 * is complete.
 */
package app

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Range
import android.util.Rational
import android.util.Size
import android.util.SizeF
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.sqrt
import o.`V8VirtualIterator$$ExternalSyntheticLambda0`

/**
 * Camera description built from [CameraCharacteristics]: lens, sensor, exposure, focus,
 * processing modes and output sizes grouped by aspect ratio.
 */
open class CameraProfile(
    cameraId: String,
    characteristics: CameraCharacteristics,
    isHiddenCamera: Boolean,
    isPrivateCamera: Boolean,
    flags: Int
) {
    companion object {
        private var sessionCounterA: IntArray? = null

        // Counters updated by the guarded branches below.
        private var sessionCounterB: Int = 0
        /**
         * Every shown assignment to these counters stores a sum taken modulo 128, so a counter
         * that starts in 0..127 stays in that range.
         */
        private var sessionCounterC: Int = 0
    }

    private val cameraId: String
    private val characteristics: CameraCharacteristics
    private val isHiddenCamera: Boolean
    private val isPrivateCamera: Boolean
    private val flags: Int
    /**
     * Required: the init block asserts it with !!, so a camera whose characteristics lack the
     * stream configuration map fails construction with a NullPointerException.
     */
    private val streamConfigurationMap: StreamConfigurationMap
    private val capabilities: IntArray
    private val infoVersion: String
    private val lensFacing: Int
    private val isBackFacing: Boolean
    private val isFrontFacing: Boolean
    private val isLogicalMultiCamera: Boolean
    private val physicalCameraIds: Set<String>
    var colorFilterArrangement: Int?
    private val physicalSize: SizeF
    private val pixelArraySize: Size
    private val activeArraySize: Rect
    /**
     * Holds the width and height of activeArraySize as a Size; it drives both the sensor aspect
     * ratio used for size grouping and the crop scaling in the field-of-view math.
     */
    private val activeArraySizeCompat: Size
    private val sensorOrientation: Int
    private val focalLengthsIndex: Int
    private val focalLengths: List<Float>
    private val aeCompensationRanges: List<Float>
    private val focusDistanceRange: Range<Float>
    private val hasZoomRatio: Boolean
    private val rawTypes: List<Int>
    private val colorCorrectionOffset: Int
    private val aeCompensationSteps: List<Float>
    private val aeCompensationRange: Range<Int>
    private val aeCompensationStep: Rational
    /**
     * Holds the compensation index range multiplied by the step, so it is in EV rather than steps.
     */
    private val aeCompensationRangeScaled: Range<Float>
    private val frameDurationRange: Range<Long>?
    private val exposureRange: Range<Int>?
    var zoomRange: Range<Int>
    private val zoomRatioRange: Range<Float>
    private val maxFrameDuration: Long
    private val controlModes: List<Int>
    private val supportLevel: Int
    private val hasFlashUnit: Boolean
    private val torchLevel: Int
    private val hasTorch: Boolean
    private val edgeModes: List<Int>
    private val noiseModes: List<Int>
    private val shadingModes: List<Int>
    private val defaultModes: List<Int>
    private val aberrationModes: List<Int>
    private val hotPixelModes: List<Int>
    private val testPatternModes: List<Int>
    private val faceDetectModes: List<Int>
    private val sceneModes: List<Int>
    var distortionModes: List<Int>
    var hardwareLevel: Int?
    private val isLegacyDevice: Boolean
    private val supportsRawCapture: Boolean
    private val supportsReprocessing: Boolean
    /**
     * These angles are in degrees. All three are 0 when the device reports no focal lengths.
     */
    private val horizontalFov: Float
    private val verticalFov: Float
    private val diagonalFov: Float
    private val supportsFocus: Boolean
    /**
     * Runs from 0 to the minimum focus distance, or to 3.65 for the capped camera "4"; it is 0..0
     * whenever focus is unsupported.
     */
    private val manualFocusRange: Range<Float>
    private val supportsManualSensor: Boolean
    private val hasExposureCompensation: Boolean
    private val sizeProvider: OutputSizeProvider
    /**
     * Each of the three size lists is sorted by ascending width and wrapped as unmodifiable.
     */
    private val sensorRatioSizes: List<Size>
    private val wideSizes: List<Size>
    var standardSizes: List<Size>
    private val supportsHighSpeedVideo: Boolean
    private val streamOptions: List<StreamOption>
    private val features: CameraFeatures

    init {
            this.cameraId = cameraId
            this.characteristics = characteristics
            this.isHiddenCamera = isHiddenCamera
            this.isPrivateCamera = isPrivateCamera
            this.flags = flags
            // Each !! here and below throws a NullPointerException when the key is absent, so the
            // map, capabilities, lens facing, sensor sizes, orientation and the AE range and step
            // are all required.
            this.streamConfigurationMap = this.characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
            this.capabilities = this.characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)!!
            this.infoVersion = this.characteristics.get(CameraCharacteristics.INFO_VERSION) ?: ""

            this.lensFacing = this.characteristics.get(CameraCharacteristics.LENS_FACING)!!
            // The value is read again through Objects.requireNonNull. 1 is LENS_FACING_BACK and 0
            // is LENS_FACING_FRONT, so an external lens (2) leaves both flags false.
            val backFacing: Int? = Objects.requireNonNull(this.characteristics.get(CameraCharacteristics.LENS_FACING))
            this.isBackFacing = backFacing == 1
            val frontFacing: Int? = Objects.requireNonNull(this.characteristics.get(CameraCharacteristics.LENS_FACING))
            this.isFrontFacing = frontFacing == 0
            // 11: logical multi-camera capability
            this.isLogicalMultiCamera = this.capabilities.indexOf(11) >= 0
            this.physicalCameraIds = this.characteristics.physicalCameraIds
            this.colorFilterArrangement = this.characteristics.get(CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT)
                this.physicalSize = this.characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)!!
            this.pixelArraySize = this.characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE)!!
            this.activeArraySize = this.characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)!!
            this.activeArraySizeCompat = Size(this.activeArraySize.width(), this.activeArraySize.height())
                this.sensorOrientation = this.characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
            this.focalLengthsIndex = loadFocalLengthsIndex()
                // A missing key gives an empty list, which later sets all three field-of-view
                // values to 0.
                this.focalLengths = this.characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.toList() ?: ArrayList<Float>()
            this.aeCompensationRanges = loadAeCompensationRanges()
            this.focusDistanceRange = loadFocusDistanceRange()
            // All three checks must pass. An IllegalArgumentException raised while querying the
            // key counts as no zoom ratio support instead of failing construction.
            this.hasZoomRatio = try {
                DeviceQuirks.supportsZoomRatio() &&
                        this.characteristics.keys.contains(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) &&
                        this.characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null
            } catch (ex: IllegalArgumentException) {
                false
            }
            this.rawTypes = loadRawTypes()
            this.colorCorrectionOffset = loadColorCorrectionOffset()
            this.aeCompensationSteps = loadAeCompensationSteps()
            this.aeCompensationRange = this.characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE)!!
            this.aeCompensationStep = this.characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP)!!
            // For example, a range of -12..12 with a step of 1/6 becomes -2.0..2.0 EV.
            this.aeCompensationRangeScaled = Range(
                this.aeCompensationRange.lower * aeCompensationStep.toFloat(),
                this.aeCompensationRange.upper * aeCompensationStep.toFloat()
            )
            this.frameDurationRange = loadFrameDurationRange()
            this.exposureRange = loadExposureRange()
            this.zoomRange = loadZoomRange()
            this.zoomRatioRange = loadZoomRatioRange()
            // A missing key gives 0, and that alone later turns off supportsManualSensor.
            this.maxFrameDuration = this.characteristics.get(CameraCharacteristics.SENSOR_INFO_MAX_FRAME_DURATION) ?: 0L
            this.controlModes = loadControlModes()
            this.supportLevel = loadSupportLevel()
            this.hasFlashUnit = loadHasFlashUnit()
            this.torchLevel = loadTorchLevel()
            this.hasTorch = this.torchLevel >= 16
                // When DeviceQuirks.limitsProcessingModes() is true, every camera except id "2" is
                // reduced to the single mode 0. A missing key gives an empty list whatever the
                // quirk says.
                this.edgeModes = this.characteristics.get(CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES)?.let { modes ->
                    val counter = sessionCounterC + 113
                    sessionCounterB = counter % 128
                    val limited = DeviceQuirks.limitsProcessingModes()
                    if (!limited) {
                        modes.toList()
                    } else {
                        val nextCounter = sessionCounterC + 23
                        sessionCounterB = nextCounter % 128
                        val isCameraTwo = this.cameraId == "2"

                        if (isCameraTwo) modes.toList() else listOf(0)
                    }
                } ?: emptyList()
                // Noise reduction follows the same rule as edge modes: limited devices keep the
                // full list only for camera "2" and otherwise get [0].
                this.noiseModes = this.characteristics.get(CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES)?.let { modes ->
                    if (DeviceQuirks.limitsProcessingModes()) {
                        sessionCounterB = (sessionCounterC + 11) % 128
                        if (this.cameraId != "2") listOf(0) else modes.toList()
                    } else {
                        modes.toList()
                    }
                } ?: emptyList()
            // Unlike edge and noise modes, limited shading collapses to an empty list rather than
            // [0] for cameras other than "2".
            this.shadingModes = this.characteristics.get(CameraCharacteristics.SHADING_AVAILABLE_MODES)?.let { modes ->
                sessionCounterC = (sessionCounterB + 75) % 128
                if (DeviceQuirks.limitsProcessingModes()) {
                    val counter = sessionCounterB + 79
                    sessionCounterC = counter % 128
                    val isCameraTwo = this.cameraId == "2"

                    if (isCameraTwo) modes.toList() else emptyList()
                } else {
                    modes.toList()
                }
            } ?: emptyList()
            // This list is fixed and not read from the characteristics.
            this.defaultModes = listOf(0, 1, 2)
                this.aberrationModes = this.characteristics.get(CameraCharacteristics.COLOR_CORRECTION_AVAILABLE_ABERRATION_MODES)?.toList() ?: emptyList()
            this.hotPixelModes = this.characteristics.get(CameraCharacteristics.HOT_PIXEL_AVAILABLE_HOT_PIXEL_MODES)?.toList() ?: emptyList()
                this.testPatternModes = this.characteristics.get(CameraCharacteristics.SENSOR_AVAILABLE_TEST_PATTERN_MODES)?.toList() ?: emptyList()
                this.faceDetectModes = this.characteristics.get(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES)?.toList() ?: emptyList()
            this.sceneModes = this.characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES)?.toList() ?: emptyList()
                this.distortionModes = this.characteristics.get(CameraCharacteristics.DISTORTION_CORRECTION_AVAILABLE_MODES)?.toList() ?: emptyList()
                this.hardwareLevel = this.characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            this.isLegacyDevice = loadIsLegacyDevice()
            this.supportsRawCapture = loadSupportsRawCapture()
            this.supportsReprocessing = loadSupportsReprocessing()

            if (this.focalLengths.isNotEmpty()) {
                val focalLength = `V8VirtualIterator$$ExternalSyntheticLambda0`.containsTypeVariable(this.focalLengths)!!.toFloat()
                // The physical size is scaled to the active area. For example, 6.4 mm over a
                // 4000-pixel array with 3968 active pixels gives 6.4 * 3968 / 4000 = 6.349 mm.
                val sensorWidth = (this.physicalSize.width * this.activeArraySizeCompat.width / this.pixelArraySize.width)
                val sensorHeight = (this.physicalSize.height * this.activeArraySizeCompat.height / this.pixelArraySize.height)
                val sensorDiagonal = sqrt((sensorWidth * sensorWidth + sensorHeight * sensorHeight).toDouble()).toFloat()
                val twiceFocal = 2f * focalLength
                // Each angle is 2·atan(extent / 2f). For example, a width of 6.4 mm with f = 4.0
                // gives atan(0.8) ≈ 38.66°, so horizontalFov ≈ 77.3°.
                this.horizontalFov = Math.toDegrees(2.0 * atan((sensorWidth / twiceFocal).toDouble())).toFloat()
                this.verticalFov = Math.toDegrees(2.0 * atan((sensorHeight / twiceFocal).toDouble())).toFloat()
                this.diagonalFov = Math.toDegrees(2.0 * atan((sensorDiagonal / twiceFocal).toDouble())).toFloat()
            } else {
                this.verticalFov = 0f
                this.diagonalFov = 0f
                this.horizontalFov = 0f
            }

            // A missing minimum focus distance becomes 0f, which fails the greater-than-zero test
            // below, so such a camera never reports focus support.
            val minFocusDistance = this.characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE) ?: run {
                sessionCounterB = (sessionCounterC + 91) % 128
                0f
            }
            // On restricted models only back cameras report a usable focus range
            val focusAllowed = if (DeviceQuirks.isFocusRestrictedModel() || DeviceQuirks.isFocusRestrictedVariant()) {
                this.isBackFacing
            } else {
                true
            }
            // Both conditions are required: on a restricted model, a front camera is refused even
            // if it reports a positive focus distance.
            this.supportsFocus = if (focusAllowed && 0f < minFocusDistance) {
                val counter = sessionCounterC + 99
                sessionCounterB = counter % 128
                true
            } else {
                false
            }
            this.manualFocusRange = if (this.supportsFocus) {
                // Both the quirk and camera id "4" must match for the upper bound to be capped at
                // 3.65. Every other camera uses its reported minimum focus distance, for example
                // 10.0 gives 0..10.
                if (DeviceQuirks.capsFocusRangeOnCameraFour() && this.cameraId == "4") {
                    Range(0f, 3.65f)
                } else {
                    Range(0f, minFocusDistance)
                }
            } else {
                Range(0f, 0f)
            }
            // Because && binds tighter than ||, the quirk only disables camera "1". Any camera
            // lacking frame duration, exposure range or a non-zero maximum frame duration is
            // disabled regardless.
            this.supportsManualSensor = if (DeviceQuirks.disablesManualSensorOnCameraOne() && this.cameraId == "1"
                || this.frameDurationRange == null || this.exposureRange == null || this.maxFrameDuration == 0L) {
                false
            } else {
                sessionCounterC = (sessionCounterB + 95) % 128
                true
            }
            // A range of -12..12 gives true. A device reporting 0..0 has no compensation.
            this.hasExposureCompensation = this.aeCompensationRange.upper != this.aeCompensationRange.lower
            // The provider receives this before sensorRatioSizes, wideSizes, standardSizes,
            // supportsHighSpeedVideo, streamOptions and features are assigned, so moving this call
            // changes which fields are set when it runs.
            this.sizeProvider = OutputSizeProvider.create(this, this.characteristics, this.flags)

            // For example, a 4000x3000 active array gives 1.3333, so its 4:3 sizes land in both
            // the sensor-ratio list and the standard list.
            val sensorAspectRatio = this.activeArraySizeCompat.width.toFloat() / this.activeArraySizeCompat.height
            val ratioSizesFirst = ArrayList<Size>()
            val ratioSizesSecond = ArrayList<Size>()
            val ratioSizesThird = ArrayList<Size>()

            var ratio: Float

            for (size in this.sizeProvider.outputSizes()) {
                ratio = size.width.toFloat() / size.height

                // The sensor-ratio test is independent of the two below, so one size can enter two
                // lists. The 16:9 and 4:3 tests exclude each other.
                if (abs(ratio - sensorAspectRatio) < 1.0E-3f) {
                    ratioSizesFirst.add(size)
                }

                // For example, 1920x1080 gives 1.7778 and goes to wideSizes, while 1440x1080 gives
                // 1.3333 and goes to standardSizes. The tolerance is 0.001 on either side.
                if (abs(ratio - 1.77777778f) < 1.0E-3f) {
                    ratioSizesSecond.add(size)
                } else if (abs(ratio - 1.33333338f) < 1.0E-3f) {
                    ratioSizesThird.add(size)
                }
            }

            // The comparator looks at width only. Collections.sort is stable, so sizes with equal
            // width keep the order the provider returned them in.
            if (ratioSizesFirst.size > 1) {
                val counter = sessionCounterC + 77
                sessionCounterB = counter % 128
                Collections.sort(ratioSizesFirst) { a, b -> a.width - b.width }

                sessionCounterB = (sessionCounterC + 89) % 128
            }

            if (ratioSizesSecond.size > 1) {
                Collections.sort(ratioSizesSecond) { a, b -> a.width - b.width }
            }

            if (ratioSizesThird.size > 1) {
                Collections.sort(ratioSizesThird) { a, b -> a.width - b.width }
            }

            // Callers get read-only views, so the lists cannot be changed through these fields
            // after construction.
            this.sensorRatioSizes = Collections.unmodifiableList(ratioSizesFirst)
            this.wideSizes = Collections.unmodifiableList(ratioSizesSecond)
            this.standardSizes = Collections.unmodifiableList(ratioSizesThird)
            this.supportsHighSpeedVideo = loadSupportsHighSpeedVideo()
            this.streamOptions = this.sizeProvider.streamOptions()
            // CameraFeatures is built last, so every field above is already assigned when it
            // receives this.
            this.features = CameraFeatures(this, this.characteristics, this.sizeProvider, this.flags)
    }



}
