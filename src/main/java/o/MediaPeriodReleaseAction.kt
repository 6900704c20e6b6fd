package o

internal class MediaPeriodReleaseAction(
    private val released: onCameraSurfacesReleased<getMediaPeriodEndPositionUs, keyFor>,
    private val us: getMediaPeriodEndPositionUs
) : connectToServices(0), navigateToDestination<Any> {
    /**
     * Each call forwards the stored value again and always returns keyFor.INSTANCE.
     */
    override fun invoke(): Any {
        deliver()
        return keyFor.INSTANCE
    }

    fun deliver() {
        released.invoke(us)
    }
}
