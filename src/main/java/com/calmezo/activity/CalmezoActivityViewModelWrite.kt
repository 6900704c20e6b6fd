package com.calmezo.activity

import com.calmezo.camera.CameraManager
import com.calmezo.firebase.FirebaseLogger
import kotlinx.coroutines.delay
import o.CameraSessionState

// Waits three seconds and runs the callback if the camera session still isn't ready.
private suspend fun write(destination:() -> Unit) {
    // Cancelling the coroutine during this wait skips both the log and the callback.
    delay(3000L)
    // Checked once only; any state but SESSION_READY counts as not opened.
    if (CameraManager.state() != CameraSessionState.SESSION_READY) {
        FirebaseLogger.logMessage("Camera hasn't opened after 3 seconds.")
        destination()
    }
}
