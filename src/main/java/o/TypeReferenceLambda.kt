/*
 * A three-argument suspendable block that, when invoked, copies its captured condition, holder,
 * scope, round cell and animated value into a new instance, stores the first argument as receiver
 * and runs the body at once. The body branches on the condition: on true it flags round and
 * launches a session coroutine, otherwise it installs two handlers on the scope sharing one fresh
 * state.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class TypeReferenceLambda(
    private val condition: Producer<Boolean>,
    private val holder: ActionPair,
    private val scope: CoroutineScope,
    private var round: StateCell<Boolean>,
    private var compat: AnimatedValue<Float, ValueVector>,
    settings: Completion<in TypeReferenceLambda>,
) : SuspendBlock(3, settings as Completion<Any?>), TriFunction<Any?, Any?, Any?, Any?> {
    /**
     * Receiver for the body; it must be set before invokeSuspend, whose cast expects a
     * ClickableElement.
     */
    private var element: Any? = null

    override fun invokeSuspend(obj: Any?): Any? {
        // A failed outcome passed in is rethrown before any branch runs.
        if (obj is Outcome.TargetApi) {
            throw obj.error
        }
        val ping = element as ClickableElement
        if (condition.invoke()) {
            holder.alternate()
            PressHandling.setFlag(round, true)
            JobLauncher.start(scope, null, null, SessionCoroutine(ping, round, null), 3)
        } else {
            holder.value()
            val state = ColorTransforms.ForegroundServiceStartNotAllowedException()
            ScopedHandlers.install(
                scope,
                RecorderStopLauncher(scope, compat),
                SpecializedTypeContinuation(scope, state, compat),
            )
        }
        return Done
    }

    /**
     * The second argument is ignored; the third serves as completion.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        createAndRun(p1 as ClickableElement, p3 as Completion<in Done>)

    // Builds a fresh instance bound to the given receiver and runs it right away.
    private fun createAndRun(receiver: ClickableElement, settings: Completion<in Done>): Any? {
        val lambda = TypeReferenceLambda(
            condition,
            holder,
            scope,
            round,
            compat,
            settings as Completion<in TypeReferenceLambda>,
        )
        // Assigned before invokeSuspend, since the body reads it immediately.
        lambda.element = receiver
        return lambda.invokeSuspend(Done)
    }
}
