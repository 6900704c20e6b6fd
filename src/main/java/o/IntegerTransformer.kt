/*
 * Casts the argument to Number, then returns its Int value without change.
 */
package o

object IntegerTransformer : connectToServices(1), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return transform((p as Number).toInt())
    }
    fun transform(i: Int): Int {
        return i
    }
}
