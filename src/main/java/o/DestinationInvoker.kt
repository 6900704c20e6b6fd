package o

internal class DestinationInvoker(
    private val destination: navigateToDestination<keyFor>,
) : connectToServices(0), navigateToDestination<keyFor> {
    override fun invoke(): keyFor {
        invokeDestination()
        return keyFor
    }

    /**
     * Runs the wrapped destination and drops its result; invoke always yields keyFor.
     */
    fun invokeDestination() {
        destination.invoke()
    }
}
