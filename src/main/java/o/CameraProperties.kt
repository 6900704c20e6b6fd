/*
 * Holds one camera's static description (identity, characteristics, lens direction, sensor
 * geometry, focal lengths, fields of view and resolutions) in private fields and exposes each
 * through a read-only getter. Every field starts at an empty, zero, false or null default, so the
 * getters return those values until a field is given another value. A companion object keeps one
 * shared map from String keys to CameraProperties instances, reached through getCache.
 */
package o

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Range
import android.util.Rational
import android.util.Size
import android.util.SizeF

/**
 * The class is open, and every field is private, so a subclass reads the stored flags only through
 * the protected getFlags.
 */
open class CameraProperties {

    /**
     * Nullable, so getCameraID returns null until an id is stored; callers must check for it.
     */
    private var _cameraId: String? = null
    private var _characteristics: CameraCharacteristics? = null
    private var _hiddenCamera: Boolean = false
    private var _privateCamera: Boolean = false
    private var _flags: Int = 0
    private var _streamConfigurationMap: StreamConfigurationMap? = null
    /**
     * Starts as an empty array rather than null, so getAvailableCapabilities never returns null.
     */
    private var _availableCapabilities: IntArray = IntArray(0)
    private var _manufacturerVersionInfo: String = ""
    private var _lensFacing: Int = 0
    private var _isBackCamera: Boolean = false
    private var _isFrontCamera: Boolean = false
    private var _isLogical: Boolean = false
    private var _physicalCameraIds: Set<String> = setOf()
    private var _physicalSize: SizeF? = null
    private var _pixelArraySize: Size? = null
    private var _activeArrayRect: Rect? = null
    private var _activeArraySize: Size? = null
    private var _sensorOrientation: Int = 0
    private var _deviceOrientation: Int = 0

    /**
     * Both focal-length lists start empty, so callers must handle a camera that reports no focal
     * lengths.
     */
    private var _availableFocalLengths: List<Float> = listOf()
    private var _availableFullSensorFocalLengths: List<Float> = listOf()
    private var _hasFlag: Boolean = false
    private var _pixelAspectRatio: Rational? = null

    private var _apertureRange: Range<Float>? = null
    private var _exposureTimeRange: Range<Long>? = null
    private var _sensitivityRange: Range<Float>? = null
    private var _frameDuration: Long = 0

    private var _isFlashAvailable: Boolean = false
    private var _afModes: List<Int> = listOf()
    private var _aeModes: List<Int> = listOf()
    private var _awbModes: List<Int> = listOf()
    private var _sceneModes: List<Int> = listOf()
    private var _faceDetectModes: List<Int> = listOf()

    private var _isStabilized: Boolean = false
    private var _isZslCapable: Boolean = false
    /**
     * The three field-of-view values default to 0f, which is what their getters report when
     * nothing has been stored.
     */
    private var _horizontalFov: Float = 0f
    private var _verticalFov: Float = 0f
    private var _diagonalFov: Float = 0f
    private var _isColorCorrected: Boolean = false
    private var _activeArrayResolutions: List<Size> = listOf()
    private var _native16x9Resolutions: List<Size> = listOf()
    private var _isMonochrome: Boolean = false

    fun getCharacteristics(): CameraCharacteristics? {
        return _characteristics
    }

    fun getCameraID(): String? {
        return _cameraId
    }

    protected fun getFlags(): Int {
        return _flags
    }

    fun isHiddenCamera(): Boolean = _hiddenCamera

    fun isPrivateCamera(): Boolean = _privateCamera

    internal fun getStreamConfigurationMap(): StreamConfigurationMap? = _streamConfigurationMap

    /**
     * Returns the stored array itself, not a copy, so a caller that writes into it changes this
     * object's state.
     */
    fun getAvailableCapabilities(): IntArray = _availableCapabilities

    fun getManufacturerVersionInfo(): String = _manufacturerVersionInfo

    fun getLensFacing(): Int = _lensFacing

    fun isBackCamera(): Boolean = _isBackCamera

    fun isFrontCamera(): Boolean = _isFrontCamera

    fun isLogical(): Boolean = _isLogical

    fun getPhysicalCameraIDs(): Set<String> = _physicalCameraIds

    fun getPhysicalSize(): SizeF? = _physicalSize

    fun getPixelArraySize(): Size? = _pixelArraySize

    fun getActiveArrayRect(): Rect? = _activeArrayRect

    fun getActiveArraySize(): Size? = _activeArraySize

    fun getSensorOrientation(): Int = _sensorOrientation

    fun getDeviceOrientation(): Int = _deviceOrientation

    fun getAvailableFocalLengths(): List<Float> {
        return _availableFocalLengths
    }

    fun getAvailableFullSensorFocalLengths(): List<Float> {
        return _availableFullSensorFocalLengths
    }

    fun getHorizontalFOV(): Float {
        return _horizontalFov
    }

    fun getVerticalFOV(): Float {
        return _verticalFov
    }

    fun getDiagonalFOV(): Float {
        return _diagonalFov
    }

    fun getActiveArrayResolutions(): List<Size> {
        return _activeArrayResolutions
    }

    fun getNative16x9Resolutions(): List<Size> {
        return _native16x9Resolutions
    }

    companion object {
        /**
         * Shared by every instance and starts as null, so there is no map until one is assigned.
         */
        private var cache: HashMap<String, CameraProperties>? = null

        @JvmStatic
        fun getCache(): HashMap<String, CameraProperties>? {
            return cache
        }
    }
}
