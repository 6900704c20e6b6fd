package o

internal class MediaPeriodReleaseAction(
    private val released: Function1<getMediaPeriodEndPositionUs, Unit>,
    private val us: getMediaPeriodEndPositionUs
) : connectToServices(0), Function0<Any> {
    /**
     * Each call forwards the stored value again and always returns Unit.
     */
    override fun invoke(): Any {
        deliver()
        return Unit
    }

    fun deliver() {
        released.invoke(us)
    }
}
