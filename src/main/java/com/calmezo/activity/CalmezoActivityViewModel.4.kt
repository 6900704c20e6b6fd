package com.calmezo.activity

import com.calmezo.camera.CameraEvent
import com.calmezo.camera.CameraManager
import com.calmezo.persistence.PropertyManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Holds coroutine pieces for callers to launch: a handler that wraps failures in a
 * RuntimeException, keeping the original as its cause, and a block that refreshes properties
 * before dispatching CAMERA_ERROR.
 */
class CalmezoActivityViewModel {
    // Reports failures of sending info to support to Crashlytics.
    val sendInfoExceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().recordException(RuntimeException("Send info to support failed.", exception))
    }

    // Refreshes the properties, waits 100 ms and then reports a camera error.
    val cameraErrorBlock: suspend CoroutineScope.() -> Unit = {
        val manager = PropertyManager.getInstance()
        PropertyManager.refresh(manager)
        delay(100L)
        CameraManager.dispatchEvent(CameraEvent.CAMERA_ERROR)
    }
}
