/*
 * Casts the argument to Number and returns its Int value unchanged.
 */
package o

object IntegerMapper : connectToServices(1), Function1<Any?, Any?> {
    fun map(i: Int): Int {
        return i
    }

    override fun invoke(p: Any?): Any? {
        return map((p as Number).toInt())
    }
}
