/*
 * Sets a boolean holder to true when run as a three-argument suspend block, and rethrows the error
 * if it is resumed with a failed outcome.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

internal class SampleQueueContinuation(
    private val round: ValueHolder<Boolean>,
    settings: ResumeCallback<in SampleQueueContinuation>?
) : CoroutineBlock(3, settings), TernaryFunction<Any, Any, Any, Any> {

    public override fun invokeSuspend(requestScope: Any): Any {
        if (requestScope is Outcome.Failed) {
            throw requestScope.error
        } else {
            StateAccess.setFlag(round, true)
            return VoidValue
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        // Each call builds a fresh instance that shares the same holder and uses the third
        // argument as its callback, then runs the body at once.
        return SampleQueueContinuation(round, p3 as ResumeCallback<in SampleQueueContinuation>?)
            .invokeSuspend(VoidValue)
    }
}
