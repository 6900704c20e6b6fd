/*
 * Exposes a float state as a no-argument function that returns its current value through
 * WhiteBalanceContent.readFloat.
 */
package o

internal class FloatSupplier(private val source: ReadableState<Float>) : () -> Float {
	override fun invoke(): Float {
		return WhiteBalanceContent.readFloat(source)
	}
}
