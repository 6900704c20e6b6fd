/*
 * Handles recording state updates, which arrive through invoke and are forwarded to
 * onStateChanged. A non-null state first triggers recording preparation if it is starting. It is
 * then passed to the recording controller with the current settings and may launch a close-app
 * block in a coroutine. Finally an orientation lock or unlock is posted on the activity.
 */
package o

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

internal class RecordingStateListener(private var service: RecordingActivity) : connectToServices(1), Function1<Any, Any> {

    /**
     * The cast to a non-null Record.State throws on null or on any other type, so callers must
     * pass a state object.
     */
    override fun invoke(p1: Any): Any {
        onStateChanged(p1 as com.calmezo.features.Record.State)
        return Unit
    }

    fun onStateChanged(state: com.calmezo.features.Record.State?) {
        // A null state changes nothing, not even orientation.
        if (state == null) {
            return
        }

        val svc = service
        val starting = state.isStarting()

        if (starting) {
            // Preparation runs before the controller is notified of the same state.
            RecordingActivity.prepareRecording(svc)
        }

        svc.getRecordingController().onRecordingStateChanged(state, svc.getRecordingSettings().value())
        val closeApp = svc.getRecordingController().isCloseAppOnFinishRecordingEnabled(state)

        if (closeApp) {
            // The coroutine scope comes from the activity viewed as a LifecycleOwner, and the
            // block runs on the activity's default dispatcher.
            val scope = updateWakeAndWifiLock.ServiceStartNotAllowedException(svc as LifecycleOwner) as CoroutineScope
            val defaultDispatcher = svc.getDefaultDispatcher() as CoroutineContext
            setDeviceInfo.ServiceStartNotAllowedException(scope, defaultDispatcher, null, CloseAppAfterRecordingBlock(svc, null) as onRecordingToFileDescriptorStopped<Any?, Any?, Any?>, 2)
        }

        val recording = state.isRecording()

        // Orientation changes are posted with a short delay depending on whether recording runs.
        if (recording) {
            val task = LockOrientationTask(svc)
            RecordingActivity.postDelayed(svc, task, 200L)
        } else {
            RecordingActivity.postDelayed(svc, UnlockOrientationTask(svc), 500L)
        }
    }

    companion object {

        private fun lockOrientation(svc: RecordingActivity) {
            val controller = RecordingActivity.getOrientationController(svc)

            controller.lockDisplayOrientation()
        }

        /**
         * Unlocking requires the camera manager to report neither recording nor processing, so an
         * unlock posted 500 ms after a stop does nothing if processing is still running then.
         */
        private fun unlockOrientationIfIdle(svc: RecordingActivity) {
            val cameraRecording = com.calmezo.camera.CameraManager.isRecording()

            if (!cameraRecording) {
                val cameraProcessing = com.calmezo.camera.CameraManager.isProcessing()

                if (!cameraProcessing) {
                    RecordingActivity.getOrientationController(svc).unlockOrientation()
                }
            }
        }

        /**
         * JvmStatic exposes this as a static method to Java callers.
         */
        @JvmStatic
        fun requestOrientationLock(svc: RecordingActivity) {
            lockOrientation(svc)
        }

        @JvmStatic
        fun requestOrientationUnlock(svc: RecordingActivity) {
            unlockOrientationIfIdle(svc)
        }
    }
}
