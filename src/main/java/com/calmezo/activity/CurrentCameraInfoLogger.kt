package com.calmezo.activity

import com.calmezo.camera.CameraManager
import com.calmezo.firebase.FirebaseLogger
import kotlinx.coroutines.CoroutineScope

/** Logs information about the camera currently in use. */
internal class CurrentCameraInfoLogger {
    /**
     * Each call reads the current camera info once and logs the result.
     */
    suspend fun invoke(scope: CoroutineScope) {
        val cameraInfo = CameraManager.getCurrentCamera()

        FirebaseLogger.logCurrentCameraInfo(cameraInfo)
    }
}
