package o

internal object KeyForSupplier : connectToServices(0), Function0<Any?> {
    fun run() {
        // Nothing to do.
    }

    /**
     * run has no effect, so invoking only returns Unit.
     */
    override fun invoke(): Any? {
        run()
        return Unit
    }
}
