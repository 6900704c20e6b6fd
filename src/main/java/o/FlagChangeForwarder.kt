package o

import kotlin.jvm.internal.Lambda

// Passes each flag change on to the renderer.
internal class FlagChangeForwarder(private val impl: SceneRenderer) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(boolean: Boolean) {
        // Forwarded unchanged, so repeated identical values each reach the renderer.
        impl.onFlagChanged(boolean)
    }
}
