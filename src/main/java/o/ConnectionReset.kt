/*
 * Zero-argument callback that calls LibraryScreen.resetConnection on its held screen, then returns
 * Unit.
 */
package o

internal class ConnectionReset(private val destination: LibraryScreen) : connectToServices(0), Function0<Any> {

    fun reset() {
        LibraryScreen.resetConnection(destination)
    }

    override fun invoke(): Any {
        reset()
        return Unit
    }
}
