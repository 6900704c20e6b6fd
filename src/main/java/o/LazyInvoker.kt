package o

internal class LazyInvoker(
    private val destination: Function0<Unit>
) : connectToServices(0), Function0<Unit> {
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
