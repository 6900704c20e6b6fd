/*
 * Adapts CameraManager and ServiceMonitor to the CameraSession interface. Camera queries and
 * selection go straight to CameraManager, while start registers two observers that report changes
 * to the listener. The flag observer reads and writes isFlagged and notifies only when the value
 * actually changes. Each start must be paired with stop or release so the observers are
 * unregistered.
 */
package o

import com.calmezo.camera.CameraManager

class SessionManager(internal val listener: CameraSession.Listener) : CameraSession {
    /**
     * lazy caches each built observer, so stop removes the exact instance that start registered.
     */
    private val primary by lazy(SessionFactoryProvider(this))
    private val secondary by lazy(SessionStateUpdater(this))
    internal var isFlagged: Boolean = false
    override fun release() {
        stop()
    }

    override fun start() {
        ServiceMonitor.serviceData().observeForever(primary)
        CameraManager.getSessionState().observeForever(secondary)
    }

    override fun stop() {
        ServiceMonitor.serviceData().removeObserver(primary)
        CameraManager.getSessionState().removeObserver(secondary)
    }

    override fun isCameraReady(): Boolean {
        return CameraManager.getCameraState().getStatus() == 1
    }

    override fun getCameraId(): String {
        return CameraManager.getCameraState().getCameraId()
    }

    override fun reloadCameraId(): String {
        CameraManager.refresh()
        return CameraManager.getCameraState().getCameraId()
    }

    override fun setCameraId(str: String) {
        // Only switch when a different camera is requested
        if (CameraManager.getCameraState().getCameraId() != str) {
            CameraManager.selectCamera(str)
        }
    }
}
