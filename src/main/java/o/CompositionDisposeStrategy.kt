package o

/**
 * Decides when a [HostView] releases its resource: [install] registers the needed
 * listeners and returns an action that removes them again.
 */
interface CompositionDisposeStrategy {

    /**
     * Callers that take the default get the variant that consults AttachHelper before releasing.
     */
    companion object {

        /**
         * Returns [Reattaching].
         */
        fun getDefault(): CompositionDisposeStrategy = Reattaching
    }

    /**
     * Releases the view's resource when it is detached from its window, unless
     * [AttachHelper.isAlive] reports the view; also registers a [ReattachCallback].
     */
    object Reattaching : CompositionDisposeStrategy {
        override fun install(stage: HostView): () -> Unit {
            val detach = ReattachListener(stage)
            stage.addOnAttachStateChangeListener(detach)

            // The callback instance is kept so the returned action can remove exactly this
            // registration.
            val callback: AttachCallback = ReattachCallback(stage)
            AttachHelper.addCallback(stage, callback)

            // The returned action must be invoked to undo both the listener and the AttachHelper
            // registration.
            return ReattachAction(stage, detach, callback)
        }
    }

    /**
     * Releases the view's resource whenever it is detached from its window.
     */
    object Detaching : CompositionDisposeStrategy {
        override fun install(stage: HostView): () -> Unit {
            val detach = DetachListener(stage)
            stage.addOnAttachStateChangeListener(detach)
            // Only a listener is registered here, so only it needs removing.
            return DetachAction(stage, detach)
        }
    }

    /**
     * Registers listeners on [stage] and returns an action that removes them.
     */
    fun install(stage: HostView): () -> Unit
}
