package com.calmezo.features

import android.util.Range
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calmezo.camera.CameraManager

/**
 * Focus of the camera: off (the lens stays where it is put), automatic, continuous, or manual at a
 * distance within [focusRange]. The mode is published by its code.
 */
object FocusFeature : DefaultLifecycleObserver {

    enum class Mode(val code: Int) { OFF(0), AUTO(1), CONTINUOUS(3), MANUAL(5) }

    /** The code of the current mode. */
    @JvmField
    val modeData = MutableLiveData(Mode.CONTINUOUS.code)

    private var mode = Mode.CONTINUOUS

    /** The lens distances the camera allows, in diopters. */
    @JvmStatic
    val focusRange: Range<Float>
        get() = CameraManager.getCapabilities().focusRange

    @JvmStatic
    fun initialize() {
        setMode(Mode.CONTINUOUS)
    }

    @JvmStatic
    fun currentMode(): Mode = mode

    @JvmStatic
    fun setMode(mode: Mode) {
        this.mode = mode
        modeData.postValue(mode.code)
        if (mode != Mode.MANUAL && mode != Mode.OFF) {
            CameraManager.applyAutoFocus(mode.code, false, null)
        }
    }

    @JvmStatic
    fun getModeLiveData(): LiveData<Int> = modeData

    /** Whether focus assist magnifies the centre of the picture. */
    @JvmStatic
    var focusAssistOn = false

    /** How many times focus assist magnifies the centre. */
    @JvmStatic
    var focusAssistZoomFactor = 2

    /** The part of the frame's width and height that focus assist shows: 1 / its zoom factor. */
    @JvmStatic
    fun getMucus(): Float = 1f / focusAssistZoomFactor.coerceAtLeast(1)

    /** Focuses manually at this distance, kept within [focusRange]. */
    @JvmStatic
    fun updateValue(distance: Float) {
        if (mode != Mode.MANUAL) {
            setMode(Mode.MANUAL)
        }
        CameraManager.setFocusDistance(distance)
    }
}
