package o

internal class DestinationKeyAction(private val destination: Function0<Unit>) : connectToServices(0),
    Function0<Unit> {
    /**
     * Runs the wrapped call only for its effect; always returns the single instance.
     */
    override fun invoke(): Unit {
        value()
        return Unit
    }

    fun value() {
        destination.invoke()
    }
}
