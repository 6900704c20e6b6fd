/*
 * Supplies a constant true flag, directly or as a no-argument function.
 */
package o

internal object SeekFlagSupplier : FunctionBase(0), NoArgFunction<Boolean> {
    fun value(): Boolean = true

    override fun invoke(): Boolean = value()
}
