package o

internal class DestinationKeyAction(private val destination: navigateToDestination<Unit>) : connectToServices(0),
    navigateToDestination<Unit> {
    /**
     * Runs the wrapped call only for its effect; always returns the single instance.
     */
    override fun invoke(): Unit {
        value()
        return Unit
    }

    fun value() {
        destination.invoke()
    }
}
