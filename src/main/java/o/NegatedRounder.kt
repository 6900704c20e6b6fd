/*
 * Scales an integer by negative 1.2 and rounds to the nearest integer, so 3 becomes -4.
 */
package o

/**
 * Simple rounding conversion.
 */
internal object NegatedRounder : UnaryFunction<Int, Int> {

    override operator fun invoke(value: Int): Int {
        val input = -value * 1.2f
        return if (input.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        } else {
            Math.round(input)
        }
    }

}
