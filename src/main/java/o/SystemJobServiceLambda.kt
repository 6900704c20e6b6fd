package o

import com.calmezo.utils.analytics.ImageAnalyzer
import com.calmezo.settings.VideoSettings

// Captured state: the last seen session state and whether the background job was started.
class SystemJobServiceLambda(
  private val previousState: ColorTransforms.TargetApi<SessionState>,
  private val service: SystemJobService,
  private val launched: ColorTransforms.ForegroundServiceStartNotAllowedException,
) : connectToServices(1),
    onCameraSurfacesReleased<SessionState?, Unit> {
    override fun invoke(state: SessionState?) {
        onStateChanged(state)
    }

    fun onStateChanged(state: SessionState?) {
        if (state == null) return
        when (state) {
            SessionState.CLOSED -> service.updateSessionState()
            SessionState.SESSION_READY -> {
                // The flag is set before launching, so later SESSION_READY updates skip the job
                // start and only reapply settings.
                if (!launched.ForegroundServiceStartNotAllowedException) {
                    launched.ForegroundServiceStartNotAllowedException = true
                    service.lifecycle.ForegroundServiceStartNotAllowedException(ImageAnalyzer)
                    setDeviceInfo.ServiceStartNotAllowedException(
                        updateWakeAndWifiLock.ServiceStartNotAllowedException(service),
                        service.defaultDispatcher,
                        null,
                        SystemJobServiceTargetApi(service, null),
                        2,
                    )
                }
                service.settingsReceiver().ServiceStartNotAllowedException(VideoSettings.current())
                // Only a move from OPEN to SESSION_READY calls onCameraReady.
                if (previousState.ServiceStartNotAllowedException == SessionState.OPEN) {
                    service.cameraController().onCameraReady()
                }
            }
            SessionState.OPEN -> when (previousState.ServiceStartNotAllowedException) {
                SessionState.CLOSED -> {
                    service.cameraController().clearRecordingFlag()
                    SystemJobService.onSessionOpened(service)
                }
                SessionState.SESSION_READY -> service.updateSessionState()
                else -> {}
            }
            else -> {}
        }
        // Recorded only after the branches run, so each branch compares the new state against the
        // one before it. A null state returns early and leaves the previous state untouched.
        previousState.ServiceStartNotAllowedException = state
    }
}
