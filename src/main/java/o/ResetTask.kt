package o

/**
 * Task that runs the wrapped destination when invoked
 */
internal class ResetTask(
    private val destination: Function0<Unit>
) : connectToServices(0), Function0<Unit> {

    /**
     * The wrapped destination's result is discarded; Unit is always returned instead.
     */
    override fun invoke(): Unit {
        reset()
        return Unit
    }

    /**
     * Invokes the wrapped destination
     */
    fun reset() {
        destination()
    }
}
