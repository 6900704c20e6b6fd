package com.calmezo.features

import com.calmezo.camera.CameraManager
import kotlinx.coroutines.CoroutineScope

/**
 * Callable object that feeds every camera-session update to FaceCollector.
 */
internal class FaceTrackingCollectContinuation {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = CameraManager.getCameraSession().updates
        // Shared flow: collect never returns normally, it only ends by cancellation or an exception.
        flow.collect(FaceCollector)
    }
}
