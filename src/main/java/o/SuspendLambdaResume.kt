/*
 * Runs a seek as a suspend lambda that takes a SeekTarget. Invoke builds a fresh instance through
 * create, which stores the target in result. invokeSuspend then passes that target, with the
 * shared SeekFunction.callback, to Seeker.seek.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SuspendLambdaResume(completion: Continuation<Unit?>?) : SuspendLambdaBase(2, completion),
    Function2<SeekTarget, Continuation<Unit?>?, Any?>  {
    private var label = 0
    private var result: Any? = null

    // Label 0 starts the seek; label 1 is the resumption after the seek suspended.
    override fun invokeSuspend(p0: Any?): Any? {
        val coroutine_suspended =
            COROUTINE_SUSPENDED
        if (label != 0) {
            // Only labels 0 and 1 exist, so any other value is rejected.
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            if (p0 is FailureResult) {
                throw p0.cause
            }

            return Unit
        }

        if (p0 is FailureResult) {
            throw p0.cause
        }

        val target: SeekTarget = result as SeekTarget
        val block: Function2<MediaPosition, Float, Unit> = SeekFunction.callback as Function2<MediaPosition, Float, Unit>
        // This is set before seeking so that a later resume takes the label 1 branch instead of
        // seeking again.
        label = 1
        // Returning the suspended marker tells the caller to wait for resume; otherwise the seek
        // finished without suspending.
        return if (Seeker.seek(target, block, this as Continuation<Unit>) === coroutine_suspended) {
            coroutine_suspended
        } else {
            Unit
        }
    }

    private fun runBlock(target: SeekTarget, completion: Continuation<Unit?>?): Any? {
        return (create(target, completion) as SuspendLambdaResume).invokeSuspend(Unit)
    }

    override fun create(o: Any?, completion: Continuation<*>?): Continuation<Unit?> {
        // A new instance per call keeps label and result separate for each seek.
        val continuation = SuspendLambdaResume(completion as Continuation<Unit?>?)
        continuation.result = o
        return continuation
    }

    override fun invoke(target: SeekTarget, completion: Continuation<Unit?>?): Any? {
        return runBlock(target, completion)
    }
}
