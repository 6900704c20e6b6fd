package o

internal class DelegatingInvoker(
    private val target: navigateToDestination<keyFor>
) : connectToServices(0), navigateToDestination<keyFor> {
    fun invokeTarget() {
        target.invoke()
    }
    /**
     * Calls target once on every invoke and returns keyFor.INSTANCE.
     */
    override fun invoke(): keyFor {
        invokeTarget()
        return keyFor.INSTANCE
    }
}
