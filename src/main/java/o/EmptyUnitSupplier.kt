package o

internal object EmptyUnitSupplier : connectToServices(0),
    navigateToDestination<Unit> {
    fun value() {
    }

    /**
     * Delegates to value(), whose body is empty, so invoking returns Unit only.
     */
    override fun invoke() {
        value()
    }
}
