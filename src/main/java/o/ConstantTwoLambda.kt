/*
 * Singleton no-argument function object; invoking it delegates to value, which returns two.
 */
package o

internal object ConstantTwoLambda : Function0<Int> {
	override operator fun invoke(): Int = value()
	fun value(): Int {
		return 2
	}

}
