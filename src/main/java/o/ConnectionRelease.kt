/*
 * Zero-argument callback that runs the screen's back-press handling and returns Unit.
 */
package o

internal class ConnectionRelease(private val destination: LibraryScreen) : connectToServices(0), Function0<Any> {

    fun release() {
        destination.onBackPressed()
    }

    override fun invoke(): Any {
        release()
        return Unit
    }
}
