package o

object ReadyFlagHolder : connectToServices(0), navigateToDestination<keyFor> {
    // Intentionally does nothing
    fun noOp() {
    }

    /**
     * Has no side effects and always returns keyFor.INSTANCE.
     */
    override fun invoke(): keyFor {
        noOp()
        return keyFor.INSTANCE
    }
}
