/*
 * Runs a three-argument suspend block that, on each invoke, builds a fresh instance bound to the
 * caller's completion and starts its body at once. The body runs the task handle, sets the boolean
 * holder to true, then fires the callback, in that order, and returns the unit result.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

internal class ForegroundServiceSuspendLambda(
    private final val `$source`: TaskHandle,
    private final val `$result`: NullaryCallback<VoidResult>,
    private final val round: ValueHolder<Boolean>,
    `$completion`: Completion<in ForegroundServiceSuspendLambda>
) : SuspendBlock(3, `$completion`), TernaryCallback<CoroutineScope, PackedValue, Completion<in VoidResult>, Any?> {
    private final var value: Int = 0

    // Rethrows a failed resume, then runs the task, sets the flag and fires the callback.
    public final override fun invokeSuspend(result: Any): Any? {
        // A failed outcome passed in on resumption is rethrown before any side effect, so the
        // task, flag and callback are all skipped.
        if (result is Outcome.Failed) {
            throw result.error
        }
        this.`$source`.run()
        RangeSetter.update(this.round, true)
        this.`$result`.invoke()
        return VoidResult.INSTANCE
    }

    public final override fun invoke(scope: CoroutineScope, position: PackedValue, completion: Completion<in VoidResult>): Any? {
        // Scope and position are ignored; only the completion reaches the new instance.
        return restart(completion)
    }

    // Runs a fresh copy of this block bound to the given completion.
    @Suppress("UNCHECKED_CAST")
    private fun restart(completion: Completion<in VoidResult>): Any? {
        return ForegroundServiceSuspendLambda(
            this.`$source`,
            this.`$result`,
            this.round,
            completion as Completion<in ForegroundServiceSuspendLambda>
        ).invokeSuspend(VoidResult.INSTANCE)
    }
}
