/*
 * Runs one step of a three-argument suspend lambda. It snaps the target progress to an index from
 * the values held in `$newIndex`. When that index differs from the stored progress, it stores the
 * index and reports an entry from `$maxValues`. It then replaces the value held by `$newProgress`
 * and starts a call that may suspend. Whether that call finishes at once or resumes later, the
 * ticking flag is cleared at the end. `label` is the only state kept between entry and resume.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class UpstreamFormatChangeLambda(
    private val `$newIndex`: ColorTransforms.TargetApi<Array<Float>>,
    private var `$updateIndex`: Function1<in Float, Unit>,
    private val `$maxValues`: List<Float>,
    private val `$totalPadding`: ColorTransforms.ServiceStartNotAllowedException,
    private val `$thumbSize`: ColorTransforms.ServiceStartNotAllowedException,
    private val `$newProgress`: ColorTransforms.TargetApi<getFixedWidthMinor<Float, getMinWidthMinor>>,
    private val `$targetProgress`: isRound<Float>,
    private val `$progress`: isRound<Float>,
    private val `$isTicking`: isRound<Boolean>,
    completion: checkDeviceLocationSettings<in UpstreamFormatChangeLambda>?
) : getDisplayCutoutList(3, completion as checkDeviceLocationSettings<Any?>?), Function3<Any?, Any?, Any?, Any?> {
    /**
     * The state step: 0 before the first run, and 1 once the call that may suspend has been
     * issued.
     */
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failure passed in as the result is rethrown, so no progress is changed.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                val values = `$newIndex`.ServiceStartNotAllowedException
                val progress = `$targetProgress`
                val index = ProgressSnapping.snap(values, SampleQueueHelper.getTargetProgress(progress))
                val lastDetectedPosition = SampleQueueHelper.getProgress(`$progress`)
                val visualIndex = index
                // Report the entry for the new position only when the position changed
                if (index != lastDetectedPosition) {
                    SampleQueueHelper.setProgress(`$progress`, index)
                    val oldIndex = `$newIndex`.ServiceStartNotAllowedException
                    val newIndex = visualIndex
                    // A helper call on the old values array and the new index picks which
                    // `$maxValues` entry is passed to `$updateIndex`.
                    val halfNormalizedThumbWidth = `$maxValues`.get(`V8ValueBuiltInSymbol$$ExternalSyntheticLambda6`.TargetApi(oldIndex, newIndex))
                    `$updateIndex`.invoke(halfNormalizedThumbWidth)
                }
                val leftPadding = `$totalPadding`.value / 2.0f
                val rightPadding = `$thumbSize`.value / 2.0f
                val newProgress = `$newProgress`.ServiceStartNotAllowedException
                val targetProgress = SampleQueueHelper.getTargetProgress(`$targetProgress`)
                `$newProgress`.ServiceStartNotAllowedException = setAttachListener.ForegroundServiceStartNotAllowedException(newProgress, targetProgress, 0.0f, 0L, 0L, false, 30)
                val dragTimeScale = `$newProgress`.ServiceStartNotAllowedException
                // Subtracts half of each width from the index. For example, index 4 with
                // `$totalPadding` 2 and `$thumbSize` 4 gives 4 − 1 − 2 = 1.
                val start: Float = visualIndex - leftPadding - rightPadding
                val animationEnd = TargetProgressFrameLambda(`$targetProgress`)
                // Set before the call so that a later resume goes into branch 1.
                label = 1
                // Resumes with label 1 when the animation suspends
                if (getInputType.ForegroundServiceStartNotAllowedException(dragTimeScale, start, null, false, animationEnd, this, 6) === suspended) {
                    return suspended
                }
            }
            // On resume this branch only checks for failure, then falls through to the shared
            // tail.
            1 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached both when the call returns without suspending and after a resume.
        val isTicking = `$isTicking`
        SampleQueueHelper.setTicking(isTicking, false)
        return Unit
    }

    /**
     * Each call builds a new instance with the same captured values and runs it at once, so every
     * run keeps its own `label`.
     */
    private fun create(completion: checkDeviceLocationSettings<in Unit>): Any? {
        return UpstreamFormatChangeLambda(`$newIndex`, `$updateIndex`, `$maxValues`, `$totalPadding`, `$thumbSize`, `$newProgress`, `$targetProgress`, `$progress`, `$isTicking`, completion as checkDeviceLocationSettings<in UpstreamFormatChangeLambda>).invokeSuspend(Unit)
    }

    /**
     * `p1` and `p2` are ignored. Only `p3` is used, as the continuation.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return create(p3 as checkDeviceLocationSettings<in Unit>)
    }
}
