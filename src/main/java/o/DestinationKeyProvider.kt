package o

internal class DestinationKeyProvider(destination: Function0<Unit>): connectToServices(0), Function0<Unit> {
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

    private var destination: Function0<Unit>

    init {
        this.destination = destination
    }
}
