// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SuspendingTaskLambda(
    private val box: SuspendingTask,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    private var label = 0

    public override fun invokeSuspend(self: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                self.getOrThrow()
                // Set before calling run, so a resume after suspension enters branch 1 instead of
                // starting the task again.
                this.label = 1

                val unit = Unit
                val result = SuspendingTask.run(
                    this.box,
                    0,
                    this
                )
                // COROUTINE_SUSPENDED tells the caller to wait for a later resume; any other
                // result means run finished.
                return if (result === COROUTINE_SUSPENDED) {
                    result
                } else {
                    unit
                }
            }
            1 -> {
                self.getOrThrow()
                return Unit
            }
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    /**
     * Each call gets a fresh instance from create, starting at label 0.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as SuspendingTaskLambda).invokeSuspend(Result.success(Unit))

    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SuspendingTaskLambda(this.box, completion as Continuation<Any?>) as Continuation<Unit>
    }
}
