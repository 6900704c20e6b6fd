package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The camera screen's control mode (zoom, reticle or auto), which the camera fragment follows. */
class CameraController {
    enum class Mode { ZOOM_MODE, RETICLE_MODE, AUTO_MODE }

    private val modeState = MutableLiveData<Mode>()

    val mode: LiveData<Mode> = modeState

    /** Stops following: the mode is cleared. */
    fun stop() {
        modeState.value = null
    }
}
