package o

internal class ValueTask(private val destination: navigateToDestination<keyFor>) : connectToServices(0),
    navigateToDestination<Any> {
    /**
     * Always returns keyFor; the destination's own result is discarded.
     */
    override fun invoke(): Any {
        value()
        return keyFor
    }

    fun value() {
        destination.invoke()
    }
}
