package o

internal class DestinationKeyProvider(destination: navigateToDestination<Unit>): connectToServices(0), navigateToDestination<Unit> {
    /**
     * Calls the wrapped destination only for its side effects, ignores its result, and returns
     * Unit.
     */
    override fun invoke(): Unit {
        runDestination()

        return Unit
    }

    fun runDestination() {
        destination.invoke()
    }

    private var destination: navigateToDestination<Unit>

    init {
        this.destination = destination
    }
}
