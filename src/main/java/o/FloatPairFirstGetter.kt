/*
 * Reads the first float of the supplied pair, calling the supplier again on every read.
 */
package o

class FloatPairFirstGetter(
    private val destination: () -> Pair<Float, Float>,
) : () -> Float {
    override fun invoke(): Float = this.firstValue()

    fun firstValue(): Float {
        return this.destination().component1()
    }
}
