package o

internal class RetryingInvoker(
    private val destination: navigateToDestination<Unit>
) : connectToServices(0), navigateToDestination<Unit> {
    fun invokeDestination() {
        destination.invoke()
    }
    /**
     * Calls destination once, ignores its result and returns Unit.
     */
    override fun invoke(): Unit {
        invokeDestination()
        return Unit
    }
}
