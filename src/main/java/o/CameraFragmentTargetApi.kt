/*
 * A coroutine body, run as a state machine, that pauses and then starts ImageAnalyzer for the host
 * fragment. invoke casts its arguments and builds a fresh instance through create, then runs
 * invokeSuspend from label 0. After a suspension, invokeSuspend is re-entered with label 1 and
 * goes straight to the host checks.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import com.calmezo.utils.analytics.ImageAnalyzer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class CameraFragmentTargetApi(
    private val host: CameraFragment,
    completion: checkDeviceLocationSettings<in CameraFragmentTargetApi>?
) : getDisplayCutoutList(2, completion),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    /**
     * 0 before the wait, 1 after it; any other value makes invokeSuspend throw.
     */
    private var label = 0

    public override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        // Every invocation gets its own instance with the same host, so each run starts at label
        // 0.
        return CameraFragmentTargetApi(
            host,
            completion as checkDeviceLocationSettings<in CameraFragmentTargetApi>
        )
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return invokeTyped(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)
    }

    private fun invokeTyped(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        return (create(scope, completion) as CameraFragmentTargetApi).invokeSuspend(Unit)
    }

    // Waits 3 s, then starts the image analyzer if the host is still started and the analyzer is not.
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failure result wrapped in getIterator.TargetApi is rethrown instead of
                // continuing.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                // Set before the call, so a resume after suspension enters branch 1 rather than
                // waiting again.
                label = 1
                // When COROUTINE_SUSPENDED comes back, this method returns it and is called again
                // later.
                if (getHudMessage.value(3000L, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // These checks run only after the wait, so they see the fragment's state at that later
        // moment.
        if (host.isAdded()) {
            if (host.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)
                && !ImageAnalyzer.isStarted()
            ) {
                val imageAnalyzer = ImageAnalyzer
                val lifecycleOwner: androidx.lifecycle.LifecycleOwner = host.getViewLifecycleOwner()
                imageAnalyzer.onStart(lifecycleOwner)
            }
        }
        // Unit is returned whether or not the analyzer was started.
        return Unit
    }
}
