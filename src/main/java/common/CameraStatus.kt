package common

import com.calmezo.camera.CameraManager

/** Whether the camera is open and not busy reconfiguring. */
object CameraStatus {
    @JvmStatic
    fun isReady(): Boolean = CameraManager.isCameraOpen() && !CameraManager.isBusy()
}
