/*
 * Runs ForegroundTimerNotifier.execute once as a resumable two-argument suspend block. invoke
 * casts its arguments, and create builds a fresh instance bound to the caller's continuation.
 * invokeSuspend then runs state 0 on that instance. If execute suspends, a later resume re-enters
 * invokeSuspend with label 1, which rethrows a Failure outcome or returns UnitValue.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class ForegroundTimerCoroutine(
    completion: CoroutineContinuation<in ForegroundTimerCoroutine>?
) : SuspendBlock(2, completion as CoroutineContinuation<Any?>?), BinaryFunction<Any?, Any?, Any?> {
    /**
     * 0 means not started and 1 means waiting on execute; any other value is rejected as a resume
     * before invoke.
     */
    private var label = 0

    // State 0 starts the notifier and may suspend; state 1 resumes after it.
    override fun invokeSuspend(obj: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val i = this.label
        if (i != 0) {
            if (i == 1) {
                if (obj is Outcome.Failure) {
                    throw obj.exception
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val unit = UnitValue
            return unit
        }
        if (obj is Outcome.Failure) {
            throw obj.exception
        }
        // Set before the call so that a later resume lands in the state-1 branch.
        this.label = 1
        if (ForegroundTimerNotifier.execute(this) === suspended) {
            return suspended
        }
        val unit2 = UnitValue
        return unit2
    }

    override fun create(obj: Any?, continuation: CoroutineContinuation<*>?): CoroutineContinuation<UnitValue> {
        val coroutine = ForegroundTimerCoroutine(continuation as CoroutineContinuation<in ForegroundTimerCoroutine>?)
        return coroutine as CoroutineContinuation<UnitValue>
    }

    private fun invokeScoped(coroutineScope: CoroutineScope?, continuation: CoroutineContinuation<in UnitValue>?): Any? {
        // Each invoke runs a fresh instance, so the receiver's own label never advances.
        return (create(coroutineScope, continuation) as ForegroundTimerCoroutine).invokeSuspend(UnitValue)
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return invokeScoped(obj as CoroutineScope?, obj2 as CoroutineContinuation<in UnitValue>?)
    }
}
