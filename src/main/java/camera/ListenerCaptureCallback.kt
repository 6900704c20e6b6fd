/*
 * Relays camera2 capture completions and failures to every listener held by the given
 * CameraController, identifying each request by the String tag set on its CaptureRequest.
 */
package camera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult

internal class ListenerCaptureCallback(downloads: CameraController) : CameraCaptureSession.CaptureCallback() {
    /**
     * The listeners collection is read from this controller at each callback rather than copied at
     * construction.
     */
    private var downloads: CameraController

    init {
        this.downloads = downloads
    }

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        // Only requests tagged with a String id are reported to the listeners.
        val tag = request.tag as? String
        if (tag != null) {
            for (listener in downloads.listeners) {
                listener.onCaptureCompleted(tag, result)
                // Each listener gets onCaptureProcessed right after its own onCaptureCompleted,
                // before the next listener is called.
                listener.onCaptureProcessed()
                val event = CaptureEvent.CAPTURE_RECEIVED
            }
        }
    }

    override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
        var str = request.tag as? String
        if (str == null) {
            // Failures whose tag is missing or not a String are still reported under this fixed
            // id, whereas such completions are dropped.
            str = "failedGettingRequestId"
        }
        for (listener in downloads.listeners) {
            failure.reason
            failure.wasImageCaptured()
            failure.sequenceId
            listener.onCaptureFailed(str)
        }
    }

}
