package o

internal object DefaultValueSupplier : connectToServices(0), Function0<Unit> {
    /**
     * Passed as a callback when building the clickable modifier; it always returns Unit.
     */
    override fun invoke(): Unit {
        handleClick()
        return Unit
    }

    // Click action that does nothing
    fun handleClick() {
    }
}
