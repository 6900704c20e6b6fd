/*
 * Holds one camera's capabilities as constructor properties, nearly all read-only. Five are
 * mutable (sensorOrientation, fpsRange, controlModes, maxStreams, highResSizes), and @JvmField
 * exposes them to Java as plain fields. The companion keeps static state shared by every instance.
 * Its init block sets that state up once, in a fixed order: initStatics, then cache, then
 * indexSlot.
 */
package o

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Range
import android.util.Rational
import android.util.Size
import android.util.SizeF

// Capabilities of one camera, read from its CameraCharacteristics.
class CameraProfile(
    val cameraId: String,
    private val characteristics: CameraCharacteristics,
    val isFlashAvailable: Boolean,
    private val isOpticalStabilized: Boolean,
    private var supportsZoom: Boolean,
    private var supportsHdr: Boolean,
    val maxFaces: Int,
    val streamConfigMap: StreamConfigurationMap?,
    val capabilities: IntArray?,
    val hardwareLevelName: String,
    val hardwareLevel: Int,
    val hasOis: Boolean,
    val hasTorch: Boolean,
    val isLegacy: Boolean,
    val physicalIds: Set<String>,
    @JvmField var sensorOrientation: Int?,
    val sensorSize: SizeF?,
    val pixelArraySize: Size?,
    val activeArrayRect: Rect?,
    val preCorrectionSize: Size?,
    val maxRegions: Int,
    val maxAfRegions: Int,
    val focalLengths: List<Float>,
    val apertures: List<Float>,
    val focusDistanceRange: Range<Float>?,
    val hasAutoFocus: Boolean,
    val aeModes: List<Int>,
    val lensFacing: Int,
    val filterDensities: List<Float>,
    val exposureCompensationRange: Range<Int>?,
    val exposureCompensationStep: Rational?,
    val zoomRange: Range<Float>?,
    val exposureTimeRange: Range<Long>?,
    val sensitivityRange: Range<Int>?,
    @JvmField var fpsRange: Range<Int>?,
    val zoomRatioRange: Range<Float>?,
    val timestampOffset: Long,
    val outputFormats: List<Int>,
    val jpegQuality: Int,
    val hasRawOutput: Boolean,
    val rawFormat: Int,
    val isBurstCapable: Boolean,
    val inputFormats: List<Int>,
    val privateFormats: List<Int>,
    val constrainedModes: List<Int>,
    val reprocessFormats: List<Int>,
    val faceDetectModes: List<Int>,
    val noiseModes: List<Int>,
    val edgeModes: List<Int>,
    val tonemapModes: List<Int>,
    val hotPixelModes: List<Int>,
    @JvmField var controlModes: List<Int>,
    @JvmField var maxStreams: Int?,
    val hasFlashUnit: Boolean,
    val hasAeLock: Boolean,
    val hasAwbLock: Boolean,
    val minFocusDistance: Float,
    val hyperfocalDistance: Float,
    val maxZoom: Float,
    val hasDepthOutput: Boolean,
    val evRange: Range<Float>?,
    val hasSceneModes: Boolean,
    val hasEffectModes: Boolean,
    private val listener: Downloader.ProgressListener,
    val outputSizes: List<Size>,
    val inputSizes: List<Size>,
    @JvmField var highResSizes: List<Size>,
    val hasPostRawSensitivity: Boolean,
    val streamCombinations: List<StreamCombination>,
    private val sizeSelector: SizeSelector
) {
    // Everything here is shared across all CameraProfile instances, and the init block runs only
    // once, when the companion is first initialized.
    companion object {
        private var customInstance: IntArray? = null

        @JvmField
        val emptyBytes: ByteArray = ByteArray(0)

        /**
         * As a const, this value is copied into each place that reads it, so changing it requires
         * rebuilding every user.
         */
        const val keySeed: Int = 221

        private var nextIndexB = 0
        private var nextIndexA = 1

        private var indexSlot = 0
        private var indexSeed = 1

        /**
         * This has no initializer, so the init block must assign it before anything reads it.
         */
        private var cache: HashMap<String, CameraProfile>

        init {
            // initStatics runs while cache is still unassigned, so nothing it calls may read
            // cache.
            initStatics()

            cache = HashMap()

            // If indexSeed still holds its declared 1, next is 22 and indexSlot becomes 22. The %
            // 128 keeps indexSlot within 0..127 as long as next is non-negative.
            val next = indexSeed + 21
            indexSlot = next % 128
            @Suppress("UNUSED_VARIABLE")
            val parity = next % 2
        }
    }
}
