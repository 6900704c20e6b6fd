package o

internal class KeyCloseAction(private val `$host`: KeyFragment) : () -> Unit {

    override operator fun invoke() {
        check()
    }

    fun check() {
        // The controller is closed first, so the handler's onClosed runs only after close returns.
        `$host`.controller.close()
        `$host`.handler.onClosed()
    }
}
