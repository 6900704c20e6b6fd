// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * A hand-written state machine for a suspend lambda taking a scope, whose body makes one call to
 * FramePoller.pollFrames.
 */
internal class FrameProcessorCoroutine(completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * The label is 0 before the body starts and 1 once pollFrames has been called.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            // A resume after suspending in pollFrames rethrows its failure, or else falls through
            // to the Unit result.
            1 -> result.exceptionOrNull()?.let { throw it }
            0 -> {
                result.exceptionOrNull()?.let { throw it }
                label = 1
                // Passing this object as the continuation makes a later resume re-enter
                // invokeSuspend with label 1.
                val state = FramePoller.pollFrames(this)
                if (state == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * The scope value is ignored, and only the completion is kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return FrameProcessorCoroutine(continuation) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        // Each invoke builds a fresh instance, so every run starts at label 0.
        val coroutine = create(p1, p2) as FrameProcessorCoroutine
        return coroutine.invokeSuspend(Result.success(Unit))
    }
}
