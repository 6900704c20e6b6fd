package o

internal object DefaultValueSupplier : connectToServices(0), navigateToDestination<keyFor> {
    /**
     * Passed as a callback when building the clickable modifier; it always returns keyFor.
     */
    override fun invoke(): keyFor {
        handleClick()
        return keyFor
    }

    // Click action that does nothing
    fun handleClick() {
    }
}
