package o

internal class ValueTask(private val destination: Function0<Unit>) : connectToServices(0),
    Function0<Any> {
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
