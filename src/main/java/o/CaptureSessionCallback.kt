/*
 * Forwards the results of finished camera captures to the listeners held by a
 * CaptureSessionController, then tells the controller to finish or go on. A completed request is
 * reported only when its tag is a String, and that tag goes to each listener along with the
 * result. After the listeners run, the controller's pending-request collection decides the next
 * step. A failed capture only tells each listener that the capture has ended. No result is
 * delivered and the controller is not advanced.
 */
package o

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult

class CaptureSessionCallback internal constructor(private val controller: CaptureSessionController) : CameraCaptureSession.CaptureCallback() {
    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        val captureRequestTag: Any? = request.tag;
        val string: String? = captureRequestTag as? String;
        // A request with no tag, or with a tag that is not a String, stops here. No listener is
        // called and the controller takes no next step.
        if (string == null) {
            return;
        }
        // Each listener first gets the result keyed by the tag, then the end notice, in that
        // order.
        for (listener in CaptureSessionController.listeners(this.controller)) {
            listener.onCaptureResult(string, result);
            listener.onCaptureEnded();
            CaptureEvent.CAPTURE_RECEIVED;
        }
        // Once every listener has seen the result, finish or continue depending on what is still pending.
        val missingRequeueRequests: PendingRequests? = CaptureSessionController.missingRequests(this.controller);
        // A null pending collection goes to RuntimeChecks.throwUninitialized before the !! below
        // dereferences it.
        if (missingRequeueRequests == null) {
            RuntimeChecks.throwUninitialized("");
        }
        // With no requests left (for example 0), the capture is completed. With any left (for
        // example 2), continueCapture runs instead.
        if (missingRequeueRequests!!.isEmpty()) {
            CaptureSessionController.completeCapture(this.controller);
            return;
        }
        CaptureSessionController.continueCapture(this.controller);
    }

    /**
     * Unlike completion, no tag check is made here, so every listener is told the capture ended,
     * whatever the tag.
     */
    override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
        val captureRequestTag: Any? = request.tag;
        val string: String? = captureRequestTag as? String;
        for (listener in CaptureSessionController.listeners(this.controller)) {
            listener.onCaptureEnded();
            failure.reason;
            failure.wasImageCaptured();
            failure.sequenceId;
        }
    }
}
