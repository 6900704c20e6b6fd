package o

internal object VideoTrackKeyProvider : connectToServices(0), Function0<Unit> {

    /**
     * Always returns the shared Unit after checkCounter runs.
     */
    override fun invoke(): Unit {
        checkCounter()

        return Unit
    }

    fun checkCounter() {
    }
}
