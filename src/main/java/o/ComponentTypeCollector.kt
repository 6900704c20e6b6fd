/*
 * Runs a suspend lambda that, on a true argument, registers a listener on the fragment's frame
 * extractor so each delivered bitmap reaches the view model's onFrameExtracted. invoke builds a
 * fresh instance through create, which stores the Boolean, then runs invokeSuspend at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.graphics.Bitmap
import com.calmezo.ui.camera.CameraFragmentViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda taking a Boolean: when true, extracted frames are forwarded to the camera view model.
internal class ComponentTypeCollector(private val fragment: CameraFragment,
                                                    completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set only by create from the lambda's argument, so each call gets its own value.
     */
    private var enabled = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val exception = result.exceptionOrNull()
        if (exception == null) {
            if (this.enabled) {
                val subscription = this.fragment.getFrameExtractor()
                // With a null extractor, no listener is attached and the lambda still returns
                // Unit.
                subscription?.setListener(FrameListener(fragment))
            }
            return Unit
        }
        throw exception
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = ComponentTypeCollector(fragment, completion as Continuation<Any?>)
        // A non-Boolean argument throws ClassCastException here.
        lambda.enabled = value as Boolean
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ComponentTypeCollector)
                .invokeSuspend(Result.success(Unit))
    }

    private class FrameListener(private val fragment: CameraFragment) : FrameSource.Listener {
        override fun onFrame(bitmap: Bitmap) {
            // Throws NullPointerException if a frame arrives while viewModel is null.
            val model: CameraFragmentViewModel = fragment.viewModel!!
            model.onFrameExtracted(bitmap)
        }
    }
}
