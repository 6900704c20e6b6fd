package com.calmezo.ui.camera

import com.calmezo.camera.CameraManager
import com.calmezo.camera.CameraEvent

/** Reports a status change to the camera whenever the observed value differs from [initialValue]. */
internal class ForegroundToggleLambda(private val initialValue: Boolean) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        // A null value never equals either Boolean, so null also dispatches the event.
        if (value != initialValue) {
            CameraManager.dispatch(CameraEvent.SUBSCRIBER_STATUS_CHANGED)
        }
    }
}
