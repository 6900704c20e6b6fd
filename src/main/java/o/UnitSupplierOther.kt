/*
 * Shared singleton no-op callable; invoking it has no effect.
 */
package o

object UnitSupplierOther : () -> Unit {
    override fun invoke() {}
}
