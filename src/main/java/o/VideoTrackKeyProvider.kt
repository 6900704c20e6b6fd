package o

internal object VideoTrackKeyProvider : connectToServices(0), navigateToDestination<keyFor> {

    /**
     * Always returns the shared keyFor.INSTANCE after checkCounter runs.
     */
    override fun invoke(): keyFor {
        checkCounter()

        return keyFor.INSTANCE
    }

    fun checkCounter() {
    }
}
