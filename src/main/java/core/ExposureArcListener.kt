/*
 * When a float property changes, a task is launched on the controller's scope and dispatcher that
 * sets the arc to one minus the current exposure. ApplyTask is a suspend block: invoke builds a
 * fresh copy bound to the given completion and runs its invokeSuspend at once. A Failure result is
 * rethrown rather than applied.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package core

import kotlinx.coroutines.CoroutineScope

class ExposureArcListener internal constructor(private val controller: ExposureArcController) : FloatProperty.Listener {
    override fun onValueChanged(f: Float) {
        // The new value f is not used; the task reads the exposure from the feature each time it
        // runs.
        CoroutineBuilders.launch(controller.scope(), controller.dispatcher() as ExecutionContext, null, ApplyTask(controller, null), 2)
    }

    internal class ApplyTask(private val controller: ExposureArcController, continuation: TaskContinuation<*>?) :
        SuspendBlock(2, continuation as TaskContinuation<Any?>?), TwoArgFunction<Any?, Any?, Any?> {

        @Throws(Throwable::class)
        override fun invokeSuspend(result: Any?): Any? {
            if (result is Outcome.Failure) {
                throw result.exception!!
            } else {
                val e = com.calmezo.features.ExposureArcFeature.exposure
                // Inverted, so an exposure of 0.25 gives an arc value of 0.75.
                controller.setArcValue(1.0f - e.value)
            }
            return Done
        }

        override fun create(value: Any?, completion: TaskContinuation<*>): TaskContinuation<Done> {
            return ApplyTask(controller, completion)
        }

        private fun execute(scope: CoroutineScope, completion: TaskContinuation<in Done>): Any? {
            // Starting with Done rather than a Failure makes the copy take the apply branch.
            return (create(scope, completion) as ApplyTask).invokeSuspend(Done)
        }

        override fun invoke(p1: Any?, p2: Any?): Any? {
            return execute(p1 as CoroutineScope, p2 as TaskContinuation<in Done>)
        }
    }
}
