package o

import kotlin.jvm.internal.Lambda

// Passes each mode change on to the renderer.
internal class ModeChangeForwarder(private val renderer: SceneRenderer) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    /**
     * Arity 1 passed to Lambda matches this one-parameter invoke.
     */
    override fun invoke(p1: Boolean) {
        renderer.onModeChanged(p1)
    }

}
