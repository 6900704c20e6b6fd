package o

internal class RetryingInvoker(
    private val destination: Function0<Unit>
) : connectToServices(0), Function0<Unit> {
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
