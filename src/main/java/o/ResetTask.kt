package o

/**
 * Task that runs the wrapped destination when invoked
 */
internal class ResetTask(
    private val destination: navigateToDestination<keyFor>
) : connectToServices(0), navigateToDestination<keyFor> {

    /**
     * The wrapped destination's result is discarded; keyFor is always returned instead.
     */
    override fun invoke(): keyFor {
        reset()
        return keyFor
    }

    /**
     * Invokes the wrapped destination
     */
    fun reset() {
        destination()
    }
}
