package o

internal class DelegatingInvoker(
    private val target: navigateToDestination<Unit>
) : connectToServices(0), navigateToDestination<Unit> {
    fun invokeTarget() {
        target.invoke()
    }
    /**
     * Calls target once on every invoke and returns Unit.
     */
    override fun invoke(): Unit {
        invokeTarget()
        return Unit
    }
}
