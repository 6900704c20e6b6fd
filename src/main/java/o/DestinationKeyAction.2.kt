package o

internal class DestinationKeyAction(private val destination: navigateToDestination<keyFor>) : connectToServices(0),
    navigateToDestination<keyFor> {
    /**
     * Runs the wrapped call only for its effect; always returns the single instance.
     */
    override fun invoke(): keyFor {
        value()
        return keyFor.INSTANCE
    }

    fun value() {
        destination.invoke()
    }
}
