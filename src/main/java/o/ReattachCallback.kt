package o

/**
 * Callback registered with [AttachHelper] for the view.
 */
internal class ReattachCallback(private val stage: HostView) : AttachCallback
