/*
 * Drives a camera on the remote side through the RemoteData session and answers camera queries
 * from the camera info held in SettingsData. start passes one lazily created observer to the
 * camera info data, and stop and release pass that same instance to
 * ForegroundServiceStartNotAllowedException; the observer tells the listener about each update it
 * receives.
 */
package o

import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass
import com.calmezo.remote.RemoteData
import com.calmezo.remote.SettingsData

class RemoteCameraController(private val listener: CameraController.Listener) : CameraController {

    // Created on first use; forwards every camera info update to the listener.
    private val cameraInfoObserver: DataObserver<CameraInfoOuterClass.CameraInfo> by lazy {
        DataObserver<CameraInfoOuterClass.CameraInfo> { listener.onCameraInfoChanged() }
    }

    /**
     * When no session exists the call is skipped, and the result is always an empty string.
     */
    override fun switchCamera(): String {
        RemoteData.session()?.switchCamera()
        return ""
    }

    /**
     * Any orientation other than BACK yields false.
     */
    override fun isBackCamera(): Boolean {
        val data = SettingsData.getCameraInfo()
        val orientation = data.orientation
        return orientation == CameraInfoOuterClass.CameraInfo.CameraOrientation.BACK
    }

    override fun getCameraId(): String {
        val cameraID = SettingsData.getCameraInfo().cameraID
        return cameraID
    }

    override fun setCameraId(cameraId: String) {
        // Only ask the remote side to change cameras when the selection actually differs.
        if (SettingsData.getCameraInfo().cameraID != cameraId) {
            RemoteData.session()?.setCamera(cameraId)
        }
    }

    override fun start() {
        SettingsData.getCameraInfoData().value(cameraInfoObserver)
    }

    override fun stop() {
        // This receives the same observer object given in start, because the lazy property creates
        // it once per controller.
        SettingsData.getCameraInfoData().ForegroundServiceStartNotAllowedException(cameraInfoObserver)
    }

    override fun release() {
        stop()
    }
}
