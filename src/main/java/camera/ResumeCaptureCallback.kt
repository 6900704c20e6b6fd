/*
 * Relays camera2 capture events to a CameraController: partial and completed results both go to
 * its shared result handler, and a failed capture calls onFailure on each listener the controller
 * holds.
 */
package camera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult

class ResumeCaptureCallback internal constructor(private val downloads: CameraController) : CameraCaptureSession.CaptureCallback() {
    override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
        @Suppress("UNUSED_VARIABLE")
        val label = request.tag as? String
        // Notify every registered listener of the failed capture
        val iterator = CameraController.getCaptureListeners(downloads).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as CaptureListener).onFailure()
            failure.reason
            failure.wasImageCaptured()
            failure.sequenceId
        }
    }

    override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, result: CaptureResult) {
        // Partial results can arrive several times before completion, so the handler may see one
        // request more than once.
        CameraController.handleCaptureResult(downloads, result)
    }

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        // TotalCaptureResult extends CaptureResult, so this cast only widens the type.
        CameraController.handleCaptureResult(downloads, result as CaptureResult)
    }
}
