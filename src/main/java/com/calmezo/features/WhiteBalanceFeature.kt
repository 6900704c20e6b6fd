package com.calmezo.features

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calmezo.camera.CameraManager
import com.calmezo.persistence.PropertyLiveData
import com.calmezo.persistence.PropertyManager
import kotlin.math.roundToInt

/**
 * White balance of the camera: off, automatic, manual (temperature and tint), or cubiform (the
 * graphic processor corrects the picture with temperature and tint). Automatic white balance can be
 * locked; while a clip is recorded in automatic mode it is locked, so the colours do not drift.
 */
object WhiteBalanceFeature : DefaultLifecycleObserver {

    enum class Mode { OFF, AUTO, MANUAL, CUBIFORM }

    private const val DEFAULT_TEMPERATURE = 5500
    private const val DEFAULT_TINT = 0

    val modeSetting = PropertyLiveData("white_balance_mode", Mode.AUTO.name)
    private val lockedSetting = PropertyLiveData("white_balance_locked", false)
    val temperatureSetting = PropertyLiveData("white_balance_temperature", DEFAULT_TEMPERATURE)
    val tintSetting = PropertyLiveData("white_balance_tint", DEFAULT_TINT)

    /** Set while the lock comes from a running recording rather than from the user. */
    private var lockedForRecording = false

    @JvmStatic
    fun initialize() {
        lockedForRecording = false
        apply()
    }

    override fun onCreate(owner: LifecycleOwner) {
        PropertyManager.getInstance().register(modeSetting)
        PropertyManager.getInstance().register(lockedSetting)
        PropertyManager.getInstance().register(temperatureSetting)
        PropertyManager.getInstance().register(tintSetting)
    }

    @JvmStatic
    fun getMode(): Mode = modeSetting.value?.let { name -> Mode.values().firstOrNull { it.name == name } } ?: Mode.AUTO

    @JvmStatic
    fun setMode(mode: Mode) {
        modeSetting.postValue(mode.name)
        apply(mode, isLocked())
    }

    /** White balance is in effect in every mode but OFF. */
    @JvmStatic
    fun isEnabled(): Boolean = getMode() != Mode.OFF

    @JvmStatic
    fun isManual(): Boolean = getMode() == Mode.MANUAL

    @JvmStatic
    fun isLocked(): Boolean = lockedSetting.value == true

    @JvmStatic
    fun setLocked(locked: Boolean) {
        lockedSetting.postValue(locked)
        apply(getMode(), locked)
    }

    /** The temperature setting from 0 (2800 K) to 1 (10000 K), as the cubiform LUT reads it. */
    @JvmStatic
    fun temperatureScalar(): Float = ((temperatureSetting.value ?: DEFAULT_TEMPERATURE) - 2800) / 7200f

    /** The tint setting from 0 (-50) to 1 (+50), as the cubiform LUT reads it. */
    @JvmStatic
    fun tintScalar(): Float = ((tintSetting.value ?: DEFAULT_TINT) + 50) / 100f

    /** The manual temperature in kelvin, 2800 to 10000. */
    @JvmStatic
    fun getTemperature(): Int = temperatureSetting.value ?: DEFAULT_TEMPERATURE

    @JvmStatic
    fun setTemperature(kelvin: Int) {
        temperatureSetting.postValue(kelvin)
    }

    /** The manual tint, -50 (green) to +50 (magenta). */
    @JvmStatic
    fun getTint(): Int = tintSetting.value ?: DEFAULT_TINT

    @JvmStatic
    fun setTint(tint: Int) {
        tintSetting.postValue(tint)
    }
    /** Temperature from 0 (2800 K) to 1 (10000 K) in kelvin; tint from 0 (-50) to 1 (+50). */
    @JvmStatic
    fun temperatureOf(scalar: Float): Float = 2800 + scalar * 7200

    @JvmStatic
    fun tintOf(scalar: Float): Float = scalar * 100 - 50

    /** Sets the manual temperature and tint from their 0..1 scalars (the imaging panel's pad). */
    @JvmStatic
    fun setTemperatureScalar(scalar: Float): Float = temperatureOf(scalar).also { temperatureSetting.postValue(it.roundToInt()) }

    @JvmStatic
    fun setTintScalar(scalar: Float): Float = tintOf(scalar).also { tintSetting.postValue(it.roundToInt()) }

    /** Hands the stored mode, lock, temperature and tint to the camera. */
    @JvmStatic
    fun commit() = apply()

    /** Back to the daylight temperature and no tint. */
    @JvmStatic
    fun reset() {
        temperatureSetting.postValue(DEFAULT_TEMPERATURE)
        tintSetting.postValue(DEFAULT_TINT)
    }

    /** Locks automatic white balance for the clip, unless the user locked it already. */
    @JvmStatic
    fun onRecordingStarted() {
        if (getMode() == Mode.AUTO && !isLocked()) {
            lockedForRecording = true
            apply(Mode.AUTO, true)
        }
    }

    /** Releases the lock taken for the clip. */
    @JvmStatic
    fun onRecordingStopped() {
        if (lockedForRecording) {
            lockedForRecording = false
            apply(getMode(), isLocked())
        }
    }

    private fun apply(mode: Mode = getMode(), locked: Boolean = isLocked()) {
        CameraManager.applyWhiteBalance(mode.ordinal, locked, null, 0)
    }
}
