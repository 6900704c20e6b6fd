/*
 * Wraps a single suspending call to Tasks.Runner.execute as a CoroutineScope block that yields
 * Unit. The label field records progress: 0 means not yet run, 1 means the call was made, and any
 * other value throws IllegalStateException. Returning COROUTINE_SUSPENDED tells the caller to wait
 * until execute resumes this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class SecondTaskBlock(completion: Continuation<Any?>) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label = 0

    // label 0 starts the call, label 1 resumes after it suspended
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                if (Tasks.Runner.execute(this) === suspended) {
                    return suspended
                }
            }
            // On resume, getOrThrow rethrows any failure delivered by execute, so the block ends
            // with that exception instead of returning Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
    
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SecondTaskBlock(completion as Continuation<Any?>)
    
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as SecondTaskBlock).invokeSuspend(Result.success(Unit))
}
