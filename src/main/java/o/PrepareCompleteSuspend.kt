/*
 * Runs a suspend lambda as a hand-built two-state machine. invoke calls create, which builds a
 * fresh copy bound to the given continuation, then starts that copy with invokeSuspend(Unit). The
 * first pass adds delta to a value read through the animatable and passes the sum back to it. That
 * call may return COROUTINE_SUSPENDED; the later resume then finishes with Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class PrepareCompleteSuspend(
    private var animatable: setTextMetricsParamsCompat<Float, getMinWidthMinor>,
    private var delta: Float,
    settings: checkDeviceLocationSettings<in PrepareCompleteSuspend>
) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any?>), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    private var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        val savePrefix: Any? = COROUTINE_SUSPENDED
        // A resume lands here. It rethrows a getIterator.TargetApi result's exception and
        // otherwise finishes.
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
            return Unit
        }
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // Current value shifted by delta, then handed back to the target; this call may suspend.
        val invoke: Float =
            ((this.animatable.SuppressLint.TargetApi as dismissInternal<*>).ForegroundServiceStartNotAllowedException() as Number).toFloat() + this.delta
        // Set before the call, so a resume after suspension takes the label 1 branch. For example,
        // a value of 2.0 and a delta of 0.5 pass 2.5.
        this.label = 1
        if (this.animatable.ServiceStartNotAllowedException(invoke, this as checkDeviceLocationSettings<Any?>) == savePrefix) {
            return savePrefix
        }
        return Unit
    }

    private fun runSuspend(scope: CoroutineScope, settings: checkDeviceLocationSettings<in Unit>): Any? {
        // Each run gets its own instance and label, copying animatable and delta.
        val lambda = create(scope, settings) as PrepareCompleteSuspend
        val result: Any? = lambda.invokeSuspend(Unit)
        return result
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        val lambda: PrepareCompleteSuspend = PrepareCompleteSuspend(
            this.animatable,
            this.delta,
            completion as checkDeviceLocationSettings<in PrepareCompleteSuspend>
        )
        return lambda as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return runSuspend(scope as CoroutineScope, continuation as checkDeviceLocationSettings<in Unit>)
    }
}
