package o

import kotlin.jvm.internal.Lambda

// Passes each scene update on to the renderer.
internal class SceneUpdateForwarder(private val impl: SceneRenderer) :
    Lambda<Unit>(1), (SceneUpdate) -> Unit {
    override fun invoke(uri: SceneUpdate) {
        // Runs on the caller's thread; repeated updates all reach the renderer.
        impl.onSceneUpdate(uri)
    }
}
