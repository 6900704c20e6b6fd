/*
 * Inline wrapper over an int code, with three predefined compositing constants.
 */
package o

@JvmInline
value class CompositingStrategy(
	private val value: Int
) {
	companion object {
		val Auto = CompositingStrategy(0)
		val Offscreen = CompositingStrategy(1)
		val ModulateAlpha = CompositingStrategy(2)
	}
}
