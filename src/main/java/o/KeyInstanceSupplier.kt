package o

/**
 * Singleton with no state; each invoke simply returns Unit.
 */
internal object KeyInstanceSupplier : connectToServices(0), Function0<Any?> {
    override fun invoke(): Any? {
        return Unit
    }
}
