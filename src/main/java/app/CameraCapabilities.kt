/*
 * Holds one camera's capabilities, identified by cameraId, as properties of the class, with its
 * CameraCharacteristics kept in a private constructor property. Most values sit in private backing
 * fields and are exposed through getter-only properties, so outside code can read them but not
 * reassign them. A few getters are open, letting a subclass report a different value without
 * touching the backing field. The class has two exceptions to the read-only pattern: outputSizes
 * and extraValue are public mutable fields.
 */
package app

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.util.Range
import android.util.Rational
import android.util.Size
import android.util.SizeF

/**
 * Declared open so that subclasses can override maxAeRegions, isAEShutterPrioritySupported and
 * isAEIsoPrioritySupported.
 */
open class CameraCapabilities(
    val cameraId: String,
    private val characteristics: CameraCharacteristics,
) {

    val physicalSize: SizeF
    val pixelArraySize: Size
    val activeArraySize: Rect

    /**
     * Nullable, so callers must handle the case where no pre-correction size is held.
     */
    val preCorrectionArraySize: Size?
    val maxOutputStreams: Int

    val maxNumDetectedFaces: Int
    val availableFocalLengths: List<Float>
    private val _zoomRange: Range<Float>
    val zoomRange: Range<Float> get() = _zoomRange
    /**
     * The getter reads _controlZoomRatioSupported, which is declared below it. This works because
     * the getter runs only when the property is accessed, not during declaration.
     */
    val isControlZoomRatioSupported: Boolean
        get() = _controlZoomRatioSupported
    private val _controlZoomRatioSupported: Boolean

    private val _aeModes: List<Int>
    val aeModes: List<Int> get() = _aeModes

    private val _maxAeRegions: Int

    /**
     * An override of this open getter replaces what callers see, but the private _maxAeRegions
     * stays unchanged.
     */
    open val maxAeRegions: Int get() = _maxAeRegions
    private val _availableApertures: List<Float>
    val availableApertures: List<Float> get() = _availableApertures
    private val _ecRange: Range<Int>
    val ecRange: Range<Int> get() = _ecRange
    /**
     * Nullable, unlike the range fields around it.
     */
    private val _ecStep: Rational?
    val ecStep: Rational? get() = _ecStep
    private val _exposureCompensationRange: Range<Float>
    val exposureCompensationRange: Range<Float> get() = _exposureCompensationRange
    private val _exposureTimeRange: Range<Long>
    val exposureTimeRange: Range<Long> get() = _exposureTimeRange
    private val _isoRange: Range<Int>
    val isoRange: Range<Int> get() = _isoRange
    private val _lvRange: Range<Float>
    val lvRange: Range<Float> get() = _lvRange
    private val _maxFrameDuration: Long
    val maxFrameDuration: Long get() = _maxFrameDuration

    private val _manualExposureSupported: Boolean
    val isManualExposureSupported: Boolean get() = _manualExposureSupported
    private val _exposureCompensationSupported: Boolean
    val isExposureCompensationSupported: Boolean get() = _exposureCompensationSupported
    /**
     * A private var, so code inside the class can change it while the public getter stays
     * read-only. An override of the open getter bypasses it entirely.
     */
    private var _aeShutterPrioritySupported: Boolean
    open val isAEShutterPrioritySupported: Boolean get() = _aeShutterPrioritySupported
    private var _aeIsoPrioritySupported: Boolean
    open val isAEIsoPrioritySupported: Boolean get() = _aeIsoPrioritySupported
    private val _focusDistanceRange: Range<Float>
    val focusDistanceRange: Range<Float> get() = _focusDistanceRange
    private val _manualFocusSupported: Boolean
    val isManualFocusSupported: Boolean get() = _manualFocusSupported

    private val _maxAfRegions: Int
    val maxAFRegions: Int get() = _maxAfRegions
    private val _manualWhiteBalanceSupported: Boolean
    val isManualWhiteBalanceSupported get() = _manualWhiteBalanceSupported
    private val _tonemapMaxCurvePoints: Int
    val tonemapMaxCurvePoints get() = _tonemapMaxCurvePoints
    private val _toneMapCurveSupported: Boolean
    val isToneMapCurveSupported get() = _toneMapCurveSupported
    private val _availableEdgeModes: List<Int>
    val availableEdgeModes: List<Int> get() = _availableEdgeModes
    private val _availableNoiseReductionModes: List<Int>
    val availableNoiseReductionModes: List<Int> get() = _availableNoiseReductionModes
    private val _availableShadingModes: List<Int>
    val availableShadingModes: List<Int> get() = _availableShadingModes
    private val _availableColorCorrectionModes: List<Int>
    val availableColorCorrectionModes: List<Int> get() = _availableColorCorrectionModes
    private val _availableAberrationModes: List<Int>
    val availableAberrationModes: List<Int> get() = _availableAberrationModes
    private val _availableHotPixelModes: List<Int>
    val availableHotPixelModes: List<Int> get() = _availableHotPixelModes

    /**
     * This is a read-only List view. Whether its elements can change depends on the
     * ScheduledCancel type.
     */
    val schedulers: List<ScheduledCancel>

    @JvmField
    var outputSizes: MutableList<Size>

    private val _availableAfModes: List<Int>
    val afModes: List<Int> get() = _availableAfModes

    private val _noiseReductionSupported: Boolean

    val maxNumOutputStreamsIsProcessed: Int
    private val protectedSurfaceAvailable: Boolean
    private val reprocessingAvailable: Boolean

    /**
     * Private with no getter, so it is reachable only inside this class.
     */
    private val supportedKeys: Set<String>

    @JvmField
    var extraValue: Int?

}
