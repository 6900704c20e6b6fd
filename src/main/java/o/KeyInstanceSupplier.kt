package o

/**
 * Singleton with no state; each invoke simply returns keyFor.
 */
internal object KeyInstanceSupplier : connectToServices(0), navigateToDestination<Any?> {
    override fun invoke(): Any? {
        return keyFor
    }
}
