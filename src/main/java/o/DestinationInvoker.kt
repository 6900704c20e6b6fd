package o

internal class DestinationInvoker(
    private val destination: Function0<Unit>,
) : connectToServices(0), Function0<Unit> {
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
