/*
 * Stateless no-argument singleton whose invocation does nothing and returns Unit.
 */
package o

object UnitSupplier : () -> Unit {
    override fun invoke() {
    }
}
