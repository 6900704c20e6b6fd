/*
 * Reads a Boolean from the wrapped source on every invoke and returns it boxed as Any.
 */
package o

class FlagReader(
    private val flag: isRound<Boolean>
) : connectToServices(0), Function0<Any> {
    override fun invoke(): Any {
        return readFlag()
    }

    fun readFlag(): Boolean = flag.ForegroundServiceStartNotAllowedException()
}
