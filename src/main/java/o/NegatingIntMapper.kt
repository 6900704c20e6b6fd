/*
 * Returns the negated Int of a Number argument; Int.MIN_VALUE stays unchanged.
 */
package o

object NegatingIntMapper : connectToServices(1), Function1<Any?, Any?> {
    fun negate(i: Int): Int {
        return -i
    }
    override fun invoke(p: Any?): Any? {
        return negate((p as Number).toInt())
    }
}
