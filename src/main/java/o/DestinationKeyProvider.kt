package o

internal class DestinationKeyProvider(destination: navigateToDestination<keyFor>): connectToServices(0), navigateToDestination<keyFor> {
    /**
     * Calls the wrapped destination only for its side effects, ignores its result, and returns
     * keyFor.INSTANCE.
     */
    override fun invoke(): keyFor {
        runDestination()

        return keyFor.INSTANCE
    }

    fun runDestination() {
        destination.invoke()
    }

    private var destination: navigateToDestination<keyFor>

    init {
        this.destination = destination
    }
}
