/*
 * Reads an Int from the wrapped source on every invoke, returned boxed.
 */
package o

class IntValueReader(
    private val source: isRound<Int>
) :connectToServices(0), Function0<Any> {
    override fun invoke(): Any = readValue()

    fun readValue(): Int = source.ForegroundServiceStartNotAllowedException()
}
