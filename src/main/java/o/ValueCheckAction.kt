/*
 * Invoking it with no arguments runs LibraryScreen.onAction for the held screen.
 */
package o

internal class ValueCheckAction(private val screen: LibraryScreen) : connectToServices(0), Function0<Unit> {
    override fun invoke() { LibraryScreen.onAction(screen) }
}
