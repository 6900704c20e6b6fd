/*
 * Same identity mapping: invoke narrows any Number with toInt, so 2.9 returns 2.
 */
package o

object IdentityFunction : connectToServices(1), Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? =
        value((input as Number).toInt())
    fun value(i: Int): Int =
        i
}
