/*
 * Runs a suspending block that collects EventHub.events() with UnitFunction. invoke casts its
 * arguments, create makes a new instance with label 0, and invokeSuspend steps on label. No normal
 * result is ever returned: if the collection ends without failure, the method throws
 * KotlinNothingValueException.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlin.KotlinNothingValueException

import kotlinx.coroutines.CoroutineScope

internal class SuspendTask(completion: CoroutineContinuation<Any?>?) : SuspendLambdaBase(2, completion),
    BinaryFunction<Any?, Any?, Any?> {
    private var label = 0

    override fun invokeSuspend(status: Any?): Any? {
        val ordinal = CoroutineState.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                if (status is ResultBox.Failure) throw status.exception

                val events = EventHub.events()
                // Set before collect so that a resume after suspension goes to branch 1 instead of
                // collecting again.
                label = 1
                if (events.collect(UnitFunction, this as CoroutineContinuation<Any?>) == ordinal) return ordinal
            }

            // On resume a failure from the collection is rethrown; a success falls through to the
            // throw below.
            1 -> if (status is ResultBox.Failure) throw status.exception

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Collecting the events never completes normally
        throw KotlinNothingValueException()
    }

    /**
     * Each call gives a new instance, so the same SuspendTask can be started more than once.
     */
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<VoidResult> =
        SuspendTask(completion as CoroutineContinuation<Any?>) as CoroutineContinuation<VoidResult>

    private fun provideDelegate(scope: CoroutineScope, completion: CoroutineContinuation<in VoidResult>): Any? =
        (create(scope, completion) as SuspendTask).invokeSuspend(VoidResult.INSTANCE)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        provideDelegate(scope as CoroutineScope, completion as CoroutineContinuation<in VoidResult>)
}
