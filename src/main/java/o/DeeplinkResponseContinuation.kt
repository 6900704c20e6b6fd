/*
 * Runs a coroutine body that collects the model's external-storage flow into a
 * StorageLocationForwarder built from that model and the listener. invoke makes a fresh instance
 * through create and starts it with a successful Unit result, and invokeSuspend then steps through
 * two states kept in label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import com.calmezo.ui.settings.viewmodels.CmsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class DeeplinkResponseContinuation(
    private val listener: DeeplinkResponseListener,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    // 0 before the flow is collected, 1 once collection has been started
    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val model: CmsViewModel = listener.model
                val collector = StorageLocationForwarder(model, listener)
                val flow = model.externalStorageChangedFlow
                // Set before collection starts, so that a later resume lands in branch 1 instead
                // of restarting the flow.
                label = 1
                // The collection never completes normally; it either suspends or fails
                val collectFlow: suspend FlowCollector<Int>.() -> Unit = flow::collect
                val outcome = collectFlow.startCoroutineUninterceptedOrReturn(collector, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // On resume, a failed result rethrows the collector's exception, and a successful one
            // falls through.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached only when collection returns or resumes without failing.
        throw KotlinNothingValueException()
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each run gets its own instance, so runs do not share label.
        return DeeplinkResponseContinuation(this.listener, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as DeeplinkResponseContinuation).invokeSuspend(Result.success(Unit))
    }
}
