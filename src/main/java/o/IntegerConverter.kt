/*
 * Provides a singleton Int-to-Int function that returns its argument unchanged.
 */
package o

internal object IntegerConverter : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
