/*
 * Supplies the packed default value, as a raw Long or wrapped by invoke.
 */
package o

internal object SeekPositionSupplier : FunctionBase(0), NoArgFunction<PackedValue> {
    fun value(): Long = PackedValue.defaultValue()

    override fun invoke(): PackedValue = PackedValue.wrap(value())
}
