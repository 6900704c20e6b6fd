/*
 * Supplies a fixed long through a zero-argument lambda interface, wrapped by PackedValue.of on
 * each invoke.
 */
package o

internal class SampleExtrasLongSupplier(private val value: Long) : ArityLambda(0), NoArgLambda<PackedValue> {

    fun longValue(): Long = value

    override fun invoke(): PackedValue {
        return PackedValue.of(longValue())
    }
}
