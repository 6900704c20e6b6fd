package o

internal class DestinationInvoker(
    private val destination: navigateToDestination<Unit>,
) : connectToServices(0), navigateToDestination<Unit> {
    override fun invoke(): Unit {
        invokeDestination()
        return Unit
    }

    /**
     * Runs the wrapped destination and drops its result; invoke always yields Unit.
     */
    fun invokeDestination() {
        destination.invoke()
    }
}
