/*
 * Stateless singleton supplier whose invoke forwards to value, always producing the integer two.
 */
package o

internal object ConstantTwoSupplier : Function0<Int> {
	override operator fun invoke(): Int = value()
	fun value(): Int {
		return 2
	}

}
