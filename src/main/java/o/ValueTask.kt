package o

internal class ValueTask(private val destination: navigateToDestination<Unit>) : connectToServices(0),
    navigateToDestination<Any> {
    /**
     * Always returns Unit; the destination's own result is discarded.
     */
    override fun invoke(): Any {
        value()
        return Unit
    }

    fun value() {
        destination.invoke()
    }
}
