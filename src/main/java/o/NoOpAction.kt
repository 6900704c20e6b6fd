package o

/**
 * Callback that does nothing.
 */
internal object NoOpAction : connectToServices(0), Function0<Unit> {
    /**
     * Has no side effects and always returns Unit.
     */
    override fun invoke(): Unit {
        doNothing()
        return Unit
    }

    fun doNothing() {
    }
}
