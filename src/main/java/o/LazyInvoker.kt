package o

internal class LazyInvoker(
    private val destination: navigateToDestination<Unit>
) : connectToServices(0), navigateToDestination<Unit> {
    fun invokeDestination() {
        destination.invoke()
    }
    /**
     * Calls destination once on every invoke and returns Unit.
     */
    override fun invoke(): Unit {
        invokeDestination()
        return Unit
    }
}
