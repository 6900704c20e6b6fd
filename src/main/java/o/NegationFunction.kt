/*
 * Negates after toInt truncation, so an input of 5.8 gives -5.
 */
package o

object NegationFunction : connectToServices(1), Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? =
        value((input as Number).toInt())
    fun value(i: Int): Int =
        -i
}
