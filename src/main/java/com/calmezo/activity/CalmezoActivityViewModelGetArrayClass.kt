package com.calmezo.activity

import com.calmezo.camera.CameraManager
import com.calmezo.firebase.FirebaseLogger
import kotlinx.coroutines.CoroutineScope
import o.`V8VirtualIterator$$ExternalSyntheticLambda0`

// Reports the cameras currently known to CameraManager to Firebase.
internal val logAvailableCameras: suspend CoroutineScope.() -> Unit = {
    FirebaseLogger.logAvailableCamerasKey(
        `V8VirtualIterator$$ExternalSyntheticLambda0`.getType(CameraManager.availableCameras.value())
    )
}
