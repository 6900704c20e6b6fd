/*
 * Casts its single argument to String and passes it unchanged to released; a non-String argument
 * fails the cast.
 */
package o

internal class StringForwardingCallback(
    private val released: Function1<in String, Unit>
) : connectToServices(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        forward(p1 as String)
        return Unit
    }

    fun forward(value: String) {
        released.invoke(value)
    }
}
