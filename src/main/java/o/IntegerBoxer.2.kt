/*
 * Returns its integer input unchanged, as an identity UnaryFunction.
 */
package o

/**
 * Simple boxing conversion.
 */
internal object IntegerBoxer : UnaryFunction<Int, Int> {

    override operator fun invoke(value: Int): Int = value

}
