/*
 * Awaits a gesture on element as a hand-written suspend state machine, then completes with
 * UnitResult. invoke goes through runScoped, which builds a fresh copy via create and starts it,
 * while label tracks whether awaitGesture has already suspended. A GestureCancellationException
 * sets round to false instead of propagating.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import androidx.compose.foundation.gestures.GestureCancellationException
import kotlinx.coroutines.CoroutineScope

internal class PendingValueLambda(
    private var element: ClickableElement,
    private var round: StateHolder<Boolean>,
    settings: Resumable<in PendingValueLambda>?
) : CoroutineLambda(2, settings), TwoArgCallable {
    /**
     * 0 before the first step and 1 after awaitGesture suspended; any other value makes
     * invokeSuspend throw.
     */
    private var label: Int = 0

    private fun runScoped(scope: CoroutineScope, settings: Resumable<in UnitResult>): Any? = (create(scope, settings) as PendingValueLambda).invokeSuspend(UnitResult)


    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (this.label == 0) {
            if (result is Outcome.Failure) throw result.exception
        } else if (this.label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            if (this.label == 0) {
                // Set before the call so that a later resume skips straight to the failure check.
                this.label = 1
                if (this.element.awaitGesture(this) === suspended) return suspended
            } else if (result is Outcome.Failure) {
                throw result.exception
            }
        } catch (e: GestureCancellationException) {
            // A cancelled gesture resets the holder to false
            NextIndexTracker.setFlag(this.round, false)
        }
        return UnitResult
    }

    /**
     * value is ignored, and completion becomes the new copy's continuation.
     */
    override fun create(value: Any?, completion: Resumable<*>): Resumable<UnitResult> = PendingValueLambda(this.element, this.round, completion as Resumable<in PendingValueLambda>) as Resumable<UnitResult>

    override fun invoke(p1: Any?, p2: Any?): Any? = runScoped(p1 as CoroutineScope, p2 as Resumable<in UnitResult>)
}
