/*
 * Implements a coroutine lambda as an explicit state machine that suspends for delayMillis and
 * then runs a block built from runnable inside withContext on the dispatcher from
 * fragment.getMainDispatcher(). invoke starts a fresh copy made by create with a Unit result. Each
 * later resume re-enters invokeSuspend, where label picks the step to continue from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RunnableWorker(
    private val delayMillis: Long,
    private val fragment: CalmezoFragment,
    private val runnable: Runnable?,
    completion: Continuation<in RunnableWorker>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means not started, 1 means resumed after delay, 2 means resumed after withContext, and any
     * other value is rejected.
     */
    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // Suspend functions are invoked here in continuation-passing form with this lambda as continuation
                val delayFunction: suspend (Long) -> Unit = ::delay
                // If delay suspends, the resume comes back with label 1 and falls through to the
                // dispatch step; otherwise execution continues at once.
                if ((delayFunction as (Long, Continuation<Unit>) -> Any?)(delayMillis, this as Continuation<Unit>) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // A delay that failed or was cancelled is rethrown here.
            1 -> result.getOrThrow()
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val mainDispatcher = fragment.getMainDispatcher() as CoroutineContext
        val block = RunnableSuspendLambda(runnable, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>
        // Set before the call so that a resumed withContext ends at state 2 instead of running the
        // block again.
        label = 2
        val withContextFunction: suspend (CoroutineContext, suspend CoroutineScope.() -> Unit) -> Unit = ::withContext
        return if ((withContextFunction as (CoroutineContext, Function2<CoroutineScope, Continuation<Unit>, Any?>, Continuation<Unit>) -> Any?)(
                mainDispatcher,
                block,
                this as Continuation<Unit>
            ) === coroutineSuspended
        ) {
            coroutineSuspended
        } else {
            Unit
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies the captured arguments so that each invocation has its own label starting at 0.
        return RunnableWorker(delayMillis, fragment, runnable, completion as Continuation<in RunnableWorker>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RunnableWorker).invokeSuspend(Result.success(Unit))
    }
}
