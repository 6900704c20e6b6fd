package o

/**
 * Receiver must be a FrameIoScreen; any other object makes show() throw ClassCastException.
 */
internal final class AboutFrameIoDialogFunction(receiver: Any?) : RemoteActivityViewModel(0, receiver, FrameIoScreen::class.java, "showAboutFrameIoDialog", "showAboutFrameIoDialog()V", 0), navigateToDestination<keyFor> {
    fun show() {
        FrameIoScreen.accessShowAboutFrameIoDialog(receiver as FrameIoScreen)
    }

    override fun invoke(): keyFor {
        show()
        return keyFor.INSTANCE
    }
}
