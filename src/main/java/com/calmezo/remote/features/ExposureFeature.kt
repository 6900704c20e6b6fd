package com.calmezo.remote.features

import android.os.Looper
import android.util.Range
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calmezo.camera.utils.ExposureConfig
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass.CameraInfo

/**
 * The exposure of the camera phone as the controlling phone sees it: aperture, ISO and shutter
 * speed, their ranges, compensation, light value, metering mode and antibanding. Arc messages and
 * the frame-rate panel fill it; the remote ISO and shutter controls read it.
 */
object ExposureFeature {

    /** How the camera phone meters: automatically, not at all (manual), or over an area. */
    enum class MeteringMode { AUTO, OFF, CENTER, MATRIX, POINT, RETICLE }

    @Volatile
    private var latestConfig = ExposureConfig(0f, 100, 1_000_000_000L / 50)
    private val exposureConfig = MutableLiveData(latestConfig)
    private val meteringMode = MutableLiveData(MeteringMode.AUTO)
    private val exposureCompensation = MutableLiveData(0f)
    private val lv = MutableLiveData(0f)
    private var antibanding = CameraInfo.AntibandingMode.ANTIBANDING_AUTO
    private var shutterRange = Range(1L, 1_000_000_000L)

    private val targetIso = MutableLiveData(0)
    private val targetShutter = MutableLiveData(0L)

    /** The ISO that the camera phone's auto exposure holds (ISO priority), 0 for none, as set here. */
    val targetIsoData: LiveData<Int>
        get() = targetIso

    /** The shutter speed in nanoseconds that its auto exposure holds, 0 for none, as set here. */
    val targetShutterData: LiveData<Long>
        get() = targetShutter

    fun getTargetIso(): Int = targetIso.value ?: 0

    fun getTargetShutter(): Long = targetShutter.value ?: 0L

    fun setTargetIso(iso: Int) = targetIso.publish(iso)

    fun setTargetShutter(shutterSpeedInNanos: Long) = targetShutter.publish(shutterSpeedInNanos)

    /** The ISO values the camera phone takes; unbounded until its camera reports them. */
    var supportedIsoRange: Range<Int> = Range(1, Int.MAX_VALUE)

    /** Sets the value at once on the main thread, otherwise posts it there. */
    private fun <T> MutableLiveData<T>.publish(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }

    val configData: LiveData<ExposureConfig>
        get() = exposureConfig

    val config: ExposureConfig
        get() = getExposureConfig()

    fun getExposureConfig(): ExposureConfig = latestConfig

    fun setExposureConfig(config: ExposureConfig) {
        latestConfig = config
        exposureConfig.publish(config)
    }

    fun shutterState(): LiveData<ExposureConfig> = exposureConfig

    fun currentShutter(): Long = getExposureConfig().shutterSpeedInNanos

    fun shutterRange(): Range<Long> = shutterRange

    fun setShutterRange(range: Range<Long>) {
        shutterRange = range
    }

    /** ISO, the exposure's int value. */
    fun setIntValue(iso: Int) = setExposureConfig(getExposureConfig().copy(iso = iso))

    /** Shutter speed in nanoseconds, the exposure's long value. */
    fun setLongValue(shutterSpeedInNanos: Long) =
        setExposureConfig(getExposureConfig().copy(shutterSpeedInNanos = shutterSpeedInNanos))

    fun setExposureCompensation(compensation: Float) = exposureCompensation.publish(compensation)

    fun setLv(value: Float) = lv.publish(value)

    fun setMeteringMode(mode: MeteringMode) = meteringMode.publish(mode)

    /** Manual exposure: the shutter presets follow the camera phone's frame rate and antibanding. */
    val type: Boolean
        get() = meteringMode.value == MeteringMode.OFF

    fun antibandingMode(): CameraInfo.AntibandingMode = antibanding

    fun setAntibandingMode(mode: CameraInfo.AntibandingMode) {
        antibanding = mode
    }
}
