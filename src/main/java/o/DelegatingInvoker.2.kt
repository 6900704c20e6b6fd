package o

internal class DelegatingInvoker(
    private val target: Function0<Unit>
) : connectToServices(0), Function0<Unit> {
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
