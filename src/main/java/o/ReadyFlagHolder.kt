package o

object ReadyFlagHolder : connectToServices(0), Function0<Unit> {
    // Intentionally does nothing
    fun noOp() {
    }

    /**
     * Has no side effects and always returns Unit.
     */
    override fun invoke(): Unit {
        noOp()
        return Unit
    }
}
