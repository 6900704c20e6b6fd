package o

internal class TrackProvider(private val value: Function1<getTrackOutputProvider, Unit>) : Function0<Unit> {
    /**
     * Each call returns Unit and discards whatever the wrapped callback returns.
     */
    override operator fun invoke(): Unit {
        this.notifyPrimary()
        return Unit
    }

    // Passes the PRIMARY provider to the wrapped callback.
    fun notifyPrimary() {
        this.value.invoke(getTrackOutputProvider.PRIMARY)
    }
}
