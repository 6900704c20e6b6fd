// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.geometry.Offset

/**
 * Suspend lambda taking an element and an Offset; each invocation builds a fresh copy bound to the
 * given continuation, then runs its body once.
 */
internal class ValueCollector(private val collector: getReadIndex, private val scope: CoroutineScope, private val state: isRound<Boolean>, completion: Continuation<Any?>?): SuspendLambda(
    3, completion), Function3<ClickableElement, Offset, Continuation<Unit>?, Any?> {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure delivered on resumption before any work is done.
        result.getOrThrow()
        getNextIndex.ForegroundServiceStartNotAllowedException(state, true)
        collector.ForegroundServiceStartNotAllowedException()
        // Hands the scope and a new PendingValueLambda, carrying the stored element and state, to
        // setDeviceInfo.ServiceStartNotAllowedException.
        setDeviceInfo.ServiceStartNotAllowedException(scope, null, null, PendingValueLambda(element, state, null), 3)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun createAndInvoke(element: ClickableElement, completion: Continuation<in Unit>?): Any? {
        val valueCollector = ValueCollector(collector, scope, state, completion as Continuation<Any?>?)
        // The element must be assigned before invokeSuspend runs, because the body reads this
        // lateinit field and would throw UninitializedPropertyAccessException otherwise.
        valueCollector.element = element
        return valueCollector.invokeSuspend(Result.success(Unit))
    }

    private lateinit var element: ClickableElement

    /**
     * Delegates to createAndInvoke, so the body runs on a new instance and this instance's element
     * stays unset.
     */
    public override fun invoke(element: ClickableElement, fragment: Offset, continuation: Continuation<Unit>?): Any? {
        return createAndInvoke(element, continuation)
    }
}
