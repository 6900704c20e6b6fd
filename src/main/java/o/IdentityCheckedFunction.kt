/*
 * Integer identity as a function: a non-Number input throws ClassCastException, and a Double such
 * as 3.7 truncates to 3.
 */
package o

object IdentityCheckedFunction : connectToServices(1), Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? =
        value((input as Number).toInt())
    fun value(i: Int) =
        i
}
