/*
 * A coroutine state machine that sends a scaled offset, whose sign alternates from run to run, to
 * a suspending call on `animatable`, then finishes with Unit. `invoke` builds a fresh copy through
 * `create` and runs `invokeSuspend` on it. The `flipped` object is shared by every copy, so the
 * alternation carries over between runs.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class
LoadPageLambda(
    private val baseOffset: Float,
    private val numerator: Long,
    private val denominator: Long,
    private val flipped: ColorTransforms.ForegroundServiceStartNotAllowedException,
    private val animatable: setTextMetricsParamsCompat<Float, getMinWidthMinor>,
    private val durationMillis: Int,
    completion: checkDeviceLocationSettings<Any?>
) : getDisplayCutoutList(2, completion),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    private var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        // Label 1 means the suspending call has resumed, so only a failure check remains; any
        // other nonzero label is invalid.
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
            return Unit
        }
        // A failure wrapper passed in as the result is rethrown, not treated as a value.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // Float math, so baseOffset 100, numerator 1, denominator 4 gives 25, and a zero
        // denominator gives Infinity or NaN rather than throwing.
        var offset = (this.baseOffset * this.numerator.toFloat()) / this.denominator.toFloat()
        // With the flag false, 25 becomes -25 and is sent as +25; with the flag true it is sent as
        // -25.
        if (!this.flipped.ForegroundServiceStartNotAllowedException) {
            offset = -offset
        }
        // Alternate the direction on every run.
        this.flipped.ForegroundServiceStartNotAllowedException = !this.flipped.ForegroundServiceStartNotAllowedException
        val spec = getMinWidthMajor.ServiceStartNotAllowedException(this.durationMillis, 0, getOrientation.SuppressLint(), 2, null) as setAllowStacking
        // The label is set before the call, so a later resume takes the label-1 path.
        this.label = 1
        val obj = setTextMetricsParamsCompat.ServiceStartNotAllowedException(this.animatable, -offset, spec, null, null, this, 12)
        return if (obj == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        // Every copy gets the same `flipped` instance, so a toggle made by one run is seen by the
        // next.
        return LoadPageLambda(this.baseOffset, this.numerator, this.denominator, this.flipped, this.animatable, this.durationMillis, completion as checkDeviceLocationSettings<Any?>) as checkDeviceLocationSettings<Unit>
    }

    private fun runLambda(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        return (create(scope, completion) as LoadPageLambda).invokeSuspend(Unit)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return runLambda(scope as CoroutineScope, completion as checkDeviceLocationSettings<Unit>)
    }
}
