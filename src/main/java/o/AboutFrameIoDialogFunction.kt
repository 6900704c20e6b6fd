/*
 * Exposes FrameIoScreen's showAboutFrameIoDialog as a no-argument function that calls the screen's
 * static accessor on the receiver.
 */
package o

internal final class AboutFrameIoDialogFunction(receiver: Any?) : RemoteActivityViewModel(0, receiver, FrameIoScreen::class.java, "showAboutFrameIoDialog", "showAboutFrameIoDialog()V", 0), Function0<Unit> {
    fun show() {
        FrameIoScreen.accessShowAboutFrameIoDialog(receiver as FrameIoScreen)
    }

    override fun invoke(): Unit {
        show()
        return Unit
    }
}
