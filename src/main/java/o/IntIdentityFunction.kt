/*
 * Returns its Number argument converted to Int, otherwise unchanged, through identity.
 */
package o

internal object IntIdentityFunction : connectToServices(1), Function1<Any?, Any?> {
    fun identity(i: Int): Int = i

    override fun invoke(number: Any?): Any? {
        return identity((number as Number).toInt())
    }
}
