package o

internal class MediaPeriodCallAction(
    private val released: onCameraSurfacesReleased<getMediaPeriodEndPositionUs, keyFor>,
    private val us: getMediaPeriodEndPositionUs
) : connectToServices(0), navigateToDestination<Any> {
    /**
     * Every invocation forwards the same stored value, then returns keyFor.INSTANCE.
     */
    override fun invoke(): Any {
        release()
        return keyFor.INSTANCE
    }

    fun release() {
        released.invoke(us)
    }
}
