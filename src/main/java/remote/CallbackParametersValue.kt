/*
 * Runs a suspend lambda that collects model.remoteFrameProcessedFlow, passing each emission to a
 * KeyedInvoker built around f. The label field records where invokeSuspend must resume, and invoke
 * always runs on a fresh copy made by create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package remote

import com.calmezo.ui.remote.RemoteFragmentViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CallbackParametersValue(private val model: RemoteFragmentViewModel, private val f: CallbackParameters, completion: Continuation<Any?>?) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Resume point: 0 before collection starts, 1 once collect has been entered.
     */
    private var label = 0

    /**
     * Each call builds a new instance sharing model and f, so its label starts at 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> { return CallbackParametersValue(model, f, completion as Continuation<Any?>) }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as CallbackParametersValue).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // Calls the suspending collect with this lambda as its continuation.
                @Suppress("UNCHECKED_CAST")
                val collect = model.remoteFrameProcessedFlow::collect as (FlowCollector<Unit>, Continuation<Any?>) -> Any?
                label = 1
                // Returning COROUTINE_SUSPENDED suspends the caller; a later resume re-enters with
                // label 1.
                if (collect(KeyedInvoker(f), this@CallbackParametersValue) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // On resume, any failure from the collection is rethrown here.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Collecting the flow never completes normally.
        throw KotlinNothingValueException()
    }
}
