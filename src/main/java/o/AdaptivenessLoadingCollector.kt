/*
 * Runs a suspendable job that starts collecting loadingFlow and hands each emitted Boolean to a
 * LoadingCoroutine bound to controller, which passes it to setLoading. invoke builds a fresh
 * instance through create and starts invokeSuspend with Unit. label then records whether
 * collection has begun, so a resume after suspension finishes in the second branch.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class AdaptivenessLoadingCollector(
    private val loadingFlow: MutableValueFlow<Boolean>,
    private val controller: LoadingController,
    completion: Continuation<in AdaptivenessLoadingCollector>?
) : SuspendLambda(2, completion), TwoArgFunction<Any?, Any?, Any?> {
    /**
     * 0 before collection starts and 1 once collect has been called; any other value makes
     * invokeSuspend throw.
     */
    private var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is Outcome.Failure) {
                    throw result.exception
                }
                val flow = loadingFlow as ValueFlow<Boolean>
                val loadingCoroutine = LoadingCoroutine(controller, null)
                // Set before collect so that, if collect suspends, the resume re-enters
                // invokeSuspend in the branch for 1 instead of starting collection again.
                label = 1
                // Forwards every loading value of the flow to the controller.
                if (FlowConversions.value(FlowActions.value(flow, loadingCoroutine)).collect(NoOpCollector.INSTANCE, this) !== suspended) {
                    // collect finished without suspending, so the job completes at once with Unit.
                    return UnitValue.INSTANCE
                }
                return suspended
            }
            1 -> {
                if (result is Outcome.Failure) {
                    throw result.exception
                }
                return UnitValue.INSTANCE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * value is ignored; the copy shares loadingFlow and controller and starts at label 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<UnitValue> =
        AdaptivenessLoadingCollector(loadingFlow, controller, completion as Continuation<in AdaptivenessLoadingCollector>) as Continuation<UnitValue>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        invoke(scope as CoroutineScope, completion as Continuation<in UnitValue>)

    private fun invoke(scope: CoroutineScope, completion: Continuation<in UnitValue>): Any? =
        (create(scope, completion) as AdaptivenessLoadingCollector).invokeSuspend(UnitValue.INSTANCE)
}
