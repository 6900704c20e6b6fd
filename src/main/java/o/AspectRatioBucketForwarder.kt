package o

import kotlin.jvm.internal.Lambda

// Passes each new bucket value on to the renderer.
internal class AspectRatioBucketForwarder(private val impl: SceneRenderer) :
    Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(aspectRatioBucket: Int) {
        // No range check here; any Int, negatives included, reaches the renderer.
        impl.setAspectRatioBucket(aspectRatioBucket)
    }
}
