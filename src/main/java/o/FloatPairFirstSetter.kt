/*
 * Passes a new pair on: the given first float plus the current second float.
 */
package o

class FloatPairFirstSetter(
    private val released: (Pair<Float, Float>) -> Unit,
    private val destination: () -> Pair<Float, Float>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null or non-Number argument throws ClassCastException.
        this.replaceFirst((p1 as Number).toFloat())
    }

    fun replaceFirst(f: Float) {
        this.released(Pair(f, this.destination().component2()))
    }
}
