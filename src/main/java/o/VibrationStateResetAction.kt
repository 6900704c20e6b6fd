/*
 * Wraps the shared state object in a no-argument callback, which SphericalGLSurfaceViewAction
 * builds and hands to SphericalGLSurfaceView.SuppressLint as its reset action.
 */
package o

internal class VibrationStateResetAction(
    private val vibrationViewModel: isRound<parseRawMshpData>,
) : connectToServices(0), Function0<Unit> {
    override fun invoke(): Unit {
        ServiceStartNotAllowedException()
        return Unit
    }

    // Resets the observed state back to NONE.
    fun ServiceStartNotAllowedException() {
        vibrationViewModel.ServiceStartNotAllowedException(parseRawMshpData.NONE)
    }
}
