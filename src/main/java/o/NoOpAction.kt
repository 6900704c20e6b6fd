package o

/**
 * Callback that does nothing.
 */
internal object NoOpAction : connectToServices(0), navigateToDestination<keyFor> {
    /**
     * Has no side effects and always returns keyFor.
     */
    override fun invoke(): keyFor {
        doNothing()
        return keyFor
    }

    fun doNothing() {
    }
}
