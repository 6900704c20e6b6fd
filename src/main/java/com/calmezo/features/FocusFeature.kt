package com.calmezo.features

import android.graphics.PointF
import android.graphics.RectF
import android.hardware.camera2.CameraMetadata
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

    private var code = Mode.CONTINUOUS.code

    private var locked = false

    private val afState = MutableLiveData<Int>()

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
        code = mode.code
        modeData.postValue(mode.code)
        if (mode != Mode.MANUAL) {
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

    /** The AF state of the camera; 4 is locked. */
    @JvmStatic
    fun getAfState(): LiveData<Int> = afState

    /**
     * The form the reticles call, with 4 for focus at the reticle. Bits of [defaults] replace the
     * arguments: 1 the current mode, 2 the lock of the previous call, 4 no point. At the reticle
     * the camera focuses on a 0.2 square around the point, kept within the frame; manual focus
     * leaves the lens where it is.
     */
    @JvmStatic
    fun setMode(mode: Int, locked: Boolean, point: PointF?, defaults: Int) {
        val newMode = if (defaults and 1 != 0) code else mode
        val newLocked = if (defaults and 2 != 0) this.locked else locked
        val at = if (defaults and 4 != 0) null else point
        code = newMode
        this.locked = newLocked
        modeData.postValue(newMode)
        if (newMode != Mode.MANUAL.code) {
            val region = if (newMode == 4 && at != null) {
                val x = at.x.coerceIn(0.1f, 0.9f)
                val y = at.y.coerceIn(0.1f, 0.9f)
                RectF(x - 0.1f, y - 0.1f, x + 0.1f, y + 0.1f)
            } else null
            CameraManager.applyAutoFocus(newMode, newLocked, region)
        }
        afState.postValue(if (newLocked) CameraMetadata.CONTROL_AF_STATE_FOCUSED_LOCKED else CameraMetadata.CONTROL_AF_STATE_PASSIVE_FOCUSED)
    }

    @JvmStatic
    fun isAutoFocusSupported(): Boolean = CameraManager.getCapabilities().afSupported

    @JvmStatic
    fun isReticleSupported(): Boolean = CameraManager.getCapabilities().focusReticleCount > 0

    @JvmStatic
    fun isManualSupported(): Boolean = CameraManager.getCameraInfo().supportsManualFocus
}
