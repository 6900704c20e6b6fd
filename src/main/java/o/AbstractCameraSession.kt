package o

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.os.Handler

/**
 * The base of a camera session on one camera device. A plain stand-in for the device session: no
 * camera device is opened here, so there are no characteristics and no request builder, auto
 * focus is not available, and requests go nowhere.
 */
abstract class AbstractCameraSession(
    protected val context: Context,
    protected val cameraHandler: Handler,
    protected val callbackHandler: Handler,
    protected val callback: CameraSessionCallback,
    protected val listener: CameraSessionListener,
    protected val config: CameraSessionConfig,
) {
    abstract fun triggerAutoFocus()

    open fun isAutoFocusAvailable(): Boolean = false

    open fun isManualFocusEnabled(): Boolean = false

    open fun getRequestBuilder(): CaptureRequest.Builder? = null

    open fun getSessionStateSource(): SessionStateSource? = null

    open fun getCameraCharacteristics(): CameraCharacteristics? = null

    /** Sends the request builder's settings as the repeating request. */
    open fun updateRepeatingRequest() = Unit

    /** Sends one request. */
    open fun capture(request: CaptureRequest) = Unit
}
