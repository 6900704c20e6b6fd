package o

internal class SphericalGLSurfaceView15_5_2(
    private val vibrationViewModel: isRound<parseRawMshpData>,
) : connectToServices(0), navigateToDestination<keyFor> {
    /**
     * Resets the state first, so every invocation leaves it at NONE.
     */
    override fun invoke(): keyFor {
        ServiceStartNotAllowedException()
        return keyFor
    }

    // Resets the observed state back to NONE.
    fun ServiceStartNotAllowedException() {
        vibrationViewModel.ServiceStartNotAllowedException(parseRawMshpData.NONE)
    }
}
