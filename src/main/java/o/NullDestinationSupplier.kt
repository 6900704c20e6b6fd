/*
 * Zero-argument supplier whose invoke delegates to supply, which always returns null.
 */
package o

internal object NullDestinationSupplier : ArityLambda(0), Func0<DirectionalLayout?> {

    override fun invoke(): DirectionalLayout? {
        return supply()
    }

    fun supply(): DirectionalLayout? {
        return null
    }
}
