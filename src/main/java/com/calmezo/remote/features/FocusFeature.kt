package com.calmezo.remote.features

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Focus of the camera phone as the controlling phone sees it: the AF mode, and the focus assist
 * magnifier with its zoom factor. Values from the camera's messages arrive through the set calls
 * named after the message fields; the controller's own choices through the others.
 */
object FocusFeature {

    enum class FocusMode { OFF, AUTO, POINT, MATRIX, CENTER, RETICLE }

    private val focusAssistOn = MutableLiveData(false)
    private val zoomFactorData = MutableLiveData(2)
    private val focusMode = MutableLiveData(FocusMode.AUTO)

    @JvmStatic
    val isFocusAssistOn: LiveData<Boolean> get() = focusAssistOn

    @JvmStatic
    val zoomFactor: LiveData<Int> get() = zoomFactorData

    @JvmStatic
    fun focusMode(): LiveData<FocusMode> = focusMode

    /** The controller's user switched focus assist. */
    @JvmStatic
    fun setFocusAssistOn(on: Boolean) {
        focusAssistOn.value = on
    }

    /** The camera phone reported focus assist on or off. */
    @JvmStatic
    fun setFocusAssistEnabled(on: Boolean) {
        focusAssistOn.postValue(on)
    }

    @JvmStatic
    fun setZoomFactor(factor: Int) {
        zoomFactorData.value = factor
    }

    @JvmStatic
    fun setFocusAssistZoomFactor(factor: Int) {
        zoomFactorData.postValue(factor)
    }

    @JvmStatic
    fun setFocusMode(mode: FocusMode) {
        focusMode.postValue(mode)
    }
}
