/*
 * Adapts a Runnable into a two-argument suspend lambda that runs the task when resumed. invoke
 * builds a fresh instance bound to the caller's continuation through create, then calls
 * invokeSuspend with Unit, which either rethrows a wrapped failure or runs the runnable and
 * returns Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

internal class RunnableSuspendLambda(
        private val runnable: Runnable,
        completion: checkDeviceLocationSettings<Any?>
) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume result is rethrown instead of running the task.
        (result as? getIterator.TargetApi)?.let { throw it.ServiceStartNotAllowedException }

        runnable.run()

        return Unit
    }

    override fun create(
            value: Any?,
            completion: checkDeviceLocationSettings<*>
    ): checkDeviceLocationSettings<Unit> {

        // The value argument is ignored, so the new instance keeps only the same runnable and the
        // given continuation.
        return RunnableSuspendLambda(
                runnable,
                completion as checkDeviceLocationSettings<Any?>
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<Unit>) as RunnableSuspendLambda).invokeSuspend(Unit)
}
