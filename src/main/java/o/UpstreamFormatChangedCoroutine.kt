@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that snaps the referenced animation state to the current target value
 * and then launches the follow-up coroutine in [scope].
 */
internal class UpstreamFormatChangedCoroutine(
    private val stateRef: ColorTransforms.TargetApi<getFixedWidthMinor<Float, getMinWidthMinor>>,
    private val scope: CoroutineScope,
    private val target: isRound<Float>,
    private val sharedRef: ColorTransforms.ServiceStartNotAllowedException,
    completion: checkDeviceLocationSettings<in UpstreamFormatChangedCoroutine>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    public final override fun invokeSuspend(result: Any?): Any? {
        // A failed resumption arrives wrapped; its exception is rethrown before the shared state
        // is touched.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        val state = stateRef.ServiceStartNotAllowedException
        val targetValue = `_UpstreamFormatChangedListener$5`.value(target)
        // The state is replaced before the launch below, so the child coroutine, which gets
        // stateRef itself rather than the old value, reads the snapped state.
        stateRef.ServiceStartNotAllowedException = setAttachListener.ForegroundServiceStartNotAllowedException(
            state, targetValue, 0.0F, 0L, 0L, false, 30
        )
        // The result of this call is not used; the block always completes with Unit.
        setDeviceInfo.ServiceStartNotAllowedException(
            scope, null, null, UpstreamFormatChangedChildCoroutine(stateRef, sharedRef, target, null), 3
        )
        return Unit
    }

    // The passed value is ignored; the captured scope is reused for the new instance.
    public final override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return UpstreamFormatChangedCoroutine(
            stateRef, scope, target, sharedRef,
            completion as checkDeviceLocationSettings<in UpstreamFormatChangedCoroutine>
        )
    }

    public final override fun invoke(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        return start(scope, completion)
    }

    private fun start(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // Each call runs a fresh instance, and invokeSuspend either returns Unit or
        // throws.
        return (create(scope, completion) as UpstreamFormatChangedCoroutine).invokeSuspend(Unit)
    }
}
