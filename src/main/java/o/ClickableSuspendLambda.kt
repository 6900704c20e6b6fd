/*
 * Implements a three-argument suspend lambda by hand: each invoke builds a fresh instance holding
 * the element as receiver and runs its body at once, which starts ClickableLaunchLambda in the
 * indication scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClickableSuspendLambda(
    private val delayElement: DelayElement,
    private val indicationScope: CoroutineScope,
    private val delayJob: ValueHolder<Boolean>,
    continuation: Continuation<in ClickableSuspendLambda>?
) : SuspendLambda(3, continuation as Continuation<Any?>?),
    Function3<ClickableElement, Position, Continuation<Unit>, Any?> {

    // Receiver of the lambda, set before invokeSuspend runs
    private var receiver: Any? = null
    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure handed in by the caller before any side effect runs.
        result.getOrThrow()
        val element = receiver as ClickableElement
        delayElement.clear()
        Clickable.setValue(delayJob, true)
        // launch returns without waiting, so the body finishes in one step and returns Unit
        // instead of suspending.
        indicationScope.launch(
            block = ClickableLaunchLambda(element, delayJob, null) as suspend CoroutineScope.() -> Unit
        )
        return Unit
    }

    /**
     * A new instance per call keeps each receiver separate between calls; the position argument p2
     * is never read.
     */
    override fun invoke(p1: ClickableElement, p2: Position, p3: Continuation<Unit>): Any? {
        val lambda = ClickableSuspendLambda(
            delayElement,
            indicationScope,
            delayJob,
            p3 as Continuation<in ClickableSuspendLambda>
        )
        lambda.receiver = p1
        return lambda.invokeSuspend(Result.success<Any?>(Unit))
    }
}
