/*
 * Casts the argument to Number and returns its Int value negated.
 */
package o

object IntNegator : connectToServices(1), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return value((p as Number).toInt())
    }
    fun value(i: Int): Int {
        return -i
    }
}
