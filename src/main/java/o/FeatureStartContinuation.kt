/*
 * Waits five seconds inside a coroutine and then calls RemoteFeature.onDelayElapsed. invoke starts
 * a new copy made by create, and invokeSuspend steps through the delay using label to know where
 * to resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import com.calmezo.features.RemoteFeature
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FeatureStartContinuation(
    private val feature: RemoteFeature,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // State machine position: 0 = not started, 1 = resumed after the delay.
    private var label = 0

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a new instance carrying the same feature, so label begins again at 0.
        return FeatureStartContinuation(feature, completion)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as FeatureStartContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // Calls the suspending delay with this object as its continuation.
                val delayCall: suspend (Long) -> Unit = ::delay
                // Label is set to 1 first, so when delay later resumes this object the delay is
                // skipped. If delay finishes at once, control falls through to the callback.
                if ((delayCall as (Long, Continuation<Unit>) -> Any?)(5000L, this as Continuation<Unit>) === suspended) {
                    return suspended
                }
            }
            // getOrThrow rethrows a failure delivered on resume, such as cancellation, so the
            // callback is skipped.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        RemoteFeature.onDelayElapsed()
        return Unit
    }
}
