package o

/**
 * Action that removes the on attach state change listener from the HostView when invoked.
 */
internal class DetachAction(private val stage: HostView, private val detach: DetachListener) : () -> Unit {
    /**
     * Removes only the instance that install registered with this view.
     */
    override fun invoke() {
        stage.removeOnAttachStateChangeListener(detach)
    }
}
