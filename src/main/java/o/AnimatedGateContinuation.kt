@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

internal class AnimatedGateContinuation(
    private val index: IndexSource,
    private val scope: CoroutineScope,
    private val gate: StateHolder<Boolean>,
    private val pending: StateHolder<Boolean>,
    private val value: AnimatableValue<Float, ValueVector>,
    settings: ContinuationHandle<in AnimatedGateContinuation>
) : SuspendingLambda(3, settings), TriFunction<Any?, Any?, Any?, Any?> {

    private var element: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // A failed result handed in on resumption is rethrown
        if (result is Outcome.Failure) {
            throw result.exception
        }

        val e = element as ClickableElement

        // When the gate flag is set, the index advances and pending is raised before the follow-up
        // coroutine launches; otherwise the value task starts instead.
        return if (ShuffledList.readFlag(gate)) {
            index.advance()
            ShuffledList.writeFlag(pending, true)
            ScopeLauncher.launch(
                scope,
                null,
                null,
                ShuffledListValueLambda3(e, pending, null),
                3
            )
            // Neither branch suspends, so a normal run always returns UnitValue.
            UnitValue
        } else {
            val holder = Refs.ObjectHolder()
            val destination = ShuffledListValueTask(scope, value)
            ScopeActions.start(
                scope,
                destination,
                ShuffledListLauncher(scope, holder, value)
            )
            UnitValue
        }
    }

    override fun invoke(
        element: Any?,
        offset: Any?,
        continuation: Any?
    ): Any? {
        offset as PackedLong
        return value(element as ClickableElement, continuation as ContinuationHandle<in UnitValue>)
    }

    private fun value(
        clicked: ClickableElement,
        element: ContinuationHandle<in UnitValue>
    ): Any? {
        // Each call builds a fresh continuation, so no click state is shared between invocations.
        val continuation = AnimatedGateContinuation(
            index,
            scope,
            gate,
            pending,
            value,
            element as ContinuationHandle<in AnimatedGateContinuation>
        )
        // Must be set before invokeSuspend, which casts this field to ClickableElement.
        continuation.element = clicked
        return continuation.invokeSuspend(UnitValue)
    }
}
