package o

internal object EmptyUnitSupplier : connectToServices(0),
    Function0<Unit> {
    fun value() {
    }

    /**
     * Delegates to value(), whose body is empty, so invoking returns Unit only.
     */
    override fun invoke() {
        value()
    }
}
