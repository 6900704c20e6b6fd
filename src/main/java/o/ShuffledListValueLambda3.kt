// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.foundation.gestures.GestureCancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ShuffledListValueLambda3(
        private val element: ClickableElement,
        private val round: isRound<Boolean>,
        completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // Resumption point: 0 = start, 1 = resumed after the release wait.
    private var value = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val variablePlace = COROUTINE_SUSPENDED
        when (this.value) {
            0 -> {
                result.getOrThrow()
                try {
                    // The state is set to 1 before the call, so if awaitRelease suspends and later
                    // resumes this continuation, invokeSuspend enters the branch for 1 instead of
                    // starting over.
                    this.value = 1
                    val outcome = this.element.awaitRelease(this)
                    // Returning the suspension marker hands control back to the caller; a
                    // non-marker outcome means the wait finished at once, so execution falls
                    // through to return Unit.
                    if (outcome === variablePlace) {
                        return variablePlace
                    }
                } catch (e: GestureCancellationException) {
                    // A cancellation thrown synchronously is handled here; other exceptions
                    // propagate.
                    ShuffledList.setStateValue(this.round, false)
                }
            }
            1 -> {
                try {
                    // On resumption the result holds awaitRelease's outcome, so a cancellation
                    // arrives as its rethrown exception.
                    result.getOrThrow()
                } catch (e: GestureCancellationException) {
                    ShuffledList.setStateValue(this.round, false)
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * The new instance starts at state 0; the value argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ShuffledListValueLambda3(this.element, this.round, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // A fresh instance per call keeps states separate, and Result.success(Unit) lets the
        // getOrThrow in state 0 pass.
        return (create(scope, completion) as ShuffledListValueLambda3).invokeSuspend(Result.success(Unit))
    }

}
