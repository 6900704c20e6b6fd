/*
 * Runs a two-state suspendable step that passes the fragment's view lifecycle, a STARTED state and
 * a fresh CorrectedFrameTimeCollectorBlock to getDuration.TargetApi, with itself as the
 * continuation. Each run is built by create for a scope and completion and started through invoke.
 * The label field carries progress between invokeSuspend calls. Label 0 makes the call and first
 * moves to 1, so a later resume at 1 only checks the result and returns Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class CorrectedFrameTimeCollector(
    private val outer: ContentFragment,
    completion: checkDeviceLocationSettings<in CorrectedFrameTimeCollector>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    // 0 = not started, 1 = suspended in the lifecycle-bound block
    private var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                // A getIterator.TargetApi result holds a throwable in
                // ServiceStartNotAllowedException, which is rethrown instead of going on.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                val viewLifecycleOwner = this.outer.viewLifecycleOwner
                clearConnections.TargetApi(viewLifecycleOwner, "")
                val state = updatePlayWhenReady.value.STARTED
                val block = CorrectedFrameTimeCollectorBlock(null)
                // The label is set before the call, so if it suspends the resume enters branch 1
                // rather than making the call again.
                this.label = 1
                val lifecycle = viewLifecycleOwner.lifecycle
                var outcome: Any? = getDuration.TargetApi(lifecycle, state, block, this)
                // Any result other than a suspension becomes Unit, so only a suspension
                // returns early. Otherwise control falls through to the final return.
                if (outcome !== suspended) {
                    outcome = Unit
                }
                if (outcome === suspended) {
                    return suspended
                }
            }
            // Reached on resume after a suspension. Nothing is left to do but the failure check.
            1 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun runCollect(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // Each call builds a fresh instance at label 0 and starts it with Unit as the
        // first result.
        return (create(scope, completion) as CorrectedFrameTimeCollector).invokeSuspend(Unit)
    }

    /**
     * Builds a new instance around the same fragment. The value argument is not used.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return CorrectedFrameTimeCollector(
            this.outer,
            completion as checkDeviceLocationSettings<in CorrectedFrameTimeCollector>
        ) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return this.runCollect(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)
    }
}
