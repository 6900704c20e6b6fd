/*
 * Integer negation as a function; Int.MIN_VALUE overflows and negates to itself.
 */
package o

object NegationCheckedFunction : connectToServices(1), Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? =
        value((input as Number).toInt())
    fun value(i: Int): Int =
        -i
}
