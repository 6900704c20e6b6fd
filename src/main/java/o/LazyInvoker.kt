package o

internal class LazyInvoker(
    private val destination: navigateToDestination<keyFor>
) : connectToServices(0), navigateToDestination<keyFor> {
    fun invokeDestination() {
        destination.invoke()
    }
    /**
     * Calls destination once on every invoke and returns keyFor.INSTANCE.
     */
    override fun invoke(): keyFor {
        invokeDestination()
        return keyFor.INSTANCE
    }
}
