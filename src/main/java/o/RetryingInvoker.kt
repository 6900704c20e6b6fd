package o

internal class RetryingInvoker(
    private val destination: navigateToDestination<keyFor>
) : connectToServices(0), navigateToDestination<keyFor> {
    fun invokeDestination() {
        destination.invoke()
    }
    /**
     * Calls destination once, ignores its result and returns keyFor.INSTANCE.
     */
    override fun invoke(): keyFor {
        invokeDestination()
        return keyFor.INSTANCE
    }
}
