/*
 * Runs a two-argument suspendable block whose only work is one call to Tasks.Runner.execute with
 * itself as the continuation, then completes with Unit. invoke makes a fresh instance through
 * create and starts it at label 0; when execute returns COROUTINE_SUSPENDED that marker is passed
 * up to the caller, and the later resume enters label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class FirstTaskBlock(completion: Continuation<Any?>) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label = 0

    // label 0 starts the call, label 1 resumes after it suspended
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // Set before the call, so a resume after suspension runs the finishing branch
                // instead of calling execute a second time.
                label = 1
                if (Tasks.Runner.execute(this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FirstTaskBlock(completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as FirstTaskBlock).invokeSuspend(Result.success(Unit))
}
