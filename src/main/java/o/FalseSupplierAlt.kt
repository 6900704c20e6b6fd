/*
 * Singleton zero-argument function whose invocation always yields false.
 */
package o

object FalseSupplierAlt : connectToServices(0), Function0<Boolean> {
    fun get(): Boolean = false

    override fun invoke(): Boolean = get()
}
