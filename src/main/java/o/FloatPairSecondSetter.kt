/*
 * Passes released a copy of destination's pair with its second float replaced by the given number.
 */
package o

class FloatPairSecondSetter(
    private val released: (Pair<Float, Float>) -> Unit,
    private val destination: () -> Pair<Float, Float>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        this.replaceSecond((p1 as Number).toFloat())
    }

    fun replaceSecond(f: Float) {
        this.released(Pair(this.destination().component1(), f))
    }
}
