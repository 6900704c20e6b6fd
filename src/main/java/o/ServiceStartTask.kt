package o

internal class ServiceStartTask(private val index: getReadIndex, private val destination: navigateToDestination<keyFor>) : connectToServices(0), navigateToDestination<Any?> {
    /**
     * Runs both steps before returning keyFor.
     */
    override fun invoke(): Any {
        runIndex()
        return keyFor
    }

    fun runIndex() {
        // Must run before destination is invoked.
        index.ForegroundServiceStartNotAllowedException()
        destination.invoke()
    }
}
