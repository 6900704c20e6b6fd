/*
 * Reacts to each camera session state passed to invoke by comparing it with the previous state in
 * a shared holder and calling into the fragment to match. The launched holder stops the one-time
 * work on SESSION_READY from running more than once. The previous state is written only after
 * handling, so each branch sees the state that came before.
 */
package o

import com.calmezo.utils.analytics.ImageAnalyzer
import com.calmezo.settings.VideoSettings
import androidx.lifecycle.lifecycleScope

// Captured state: the last seen session state and whether the background job was started.
class CameraFragmentLambda(
  private val previousState: ColorTransforms.ObjectHolder<SessionState>,
  private val service: CameraFragment,
  private val launched: ColorTransforms.BooleanHolder,
) : connectToServices(1),
    Function1<SessionState?, Unit> {
    override fun invoke(state: SessionState?) {
        onStateChanged(state)
    }

    fun onStateChanged(state: SessionState?) {
        // A null state is ignored and leaves previousState unchanged.
        if (state == null) return
        when (state) {
            SessionState.CLOSED -> service.updateSessionState()
            SessionState.SESSION_READY -> {
                // The flag is set before launching, so any later SESSION_READY skips this block.
                if (!launched.flag) {
                    launched.flag = true
                    service.lifecycle.ForegroundServiceStartNotAllowedException(ImageAnalyzer)
                    setDeviceInfo.ServiceStartNotAllowedException(
                        service.lifecycleScope,
                        service.defaultDispatcher,
                        null,
                        CameraFragmentTargetApi(service, null),
                        2,
                    )
                }
                service.settingsReceiver().ServiceStartNotAllowedException(VideoSettings.current())
                // onCameraReady runs only on an OPEN to SESSION_READY transition.
                if (previousState.value == SessionState.OPEN) {
                    service.cameraController().onCameraReady()
                }
            }
            // OPEN after CLOSED clears the recording flag and calls onSessionOpened, while OPEN
            // after SESSION_READY calls updateSessionState; any other prior state does nothing.
            SessionState.OPEN -> when (previousState.value) {
                SessionState.CLOSED -> {
                    service.cameraController().clearRecordingFlag()
                    CameraFragment.onSessionOpened(service)
                }
                SessionState.SESSION_READY -> service.updateSessionState()
                else -> {}
            }
            else -> {}
        }
        // This is stored last so the branches above compare against the prior state.
        previousState.value = state
    }
}
