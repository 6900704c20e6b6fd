/*
 * When invoked, removes both registrations made for the host view: the attach listener and the
 * AttachHelper callback.
 */
package o

internal class ReattachAction(
    private val stage: HostView,
    private val reattach: ReattachListener,
    private val callback: AttachCallback
) : () -> Unit {
    override fun invoke() {
        stage.removeOnAttachStateChangeListener(reattach)
        AttachHelper.removeCallback(stage, callback)
    }
}
