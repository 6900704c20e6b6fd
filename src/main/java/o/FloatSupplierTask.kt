/*
 * Wraps a float value source as a no-argument function that reads it again through IsoQamContent
 * on every call.
 */
package o

internal class FloatSupplierTask(
	private val evenFrameRpsSupplier: ValueSource<Float>
) : () -> Float {
	override fun invoke(): Float {
		return currentRps
	}

	val currentRps: Float
		get() {
			val supplier = evenFrameRpsSupplier
			val value = IsoQamContent.readFloat(supplier)
			return value
		}
}
