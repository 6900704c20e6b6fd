package o

internal class MediaPeriodCallAction(
    private val released: Function1<getMediaPeriodEndPositionUs, Unit>,
    private val us: getMediaPeriodEndPositionUs
) : connectToServices(0), Function0<Any> {
    /**
     * Every invocation forwards the same stored value, then returns Unit.
     */
    override fun invoke(): Any {
        release()
        return Unit
    }

    fun release() {
        released.invoke(us)
    }
}
