/*
 * Runs a suspendable two-argument lambda that collects a Boolean flag flow and passes each value
 * to a selection override collector. Invoking it with a scope and a continuation creates a fresh
 * instance with the same dispatcher, layout and callback, then starts its state machine with a
 * unit result. The first state rethrows any failure and begins collecting. The resume state only
 * rethrows a failure. Both states end by throwing rather than returning a value.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlin.KotlinNothingValueException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class SelectionOverrideCoroutine(
    private val dispatcher: CoroutineDispatcher,
    private val layout: ColorTransforms.Layout,
    private val callback: SelectionOverrideController,
    completion: Resumable<in SelectionOverrideCoroutine>
) : CoroutineLambda(2, completion as Resumable<Any?>), TwoArgFunction<Any?, Any?, Any?> {
    private var label: Int = 0

    // label 0 starts collecting the flag flow, label 1 is the resume after a suspension.
    override fun invokeSuspend(result: Any): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                if (result is Outcome.Failure) {
                    throw result.exception
                }

                val flags: ObservableFlow<Boolean> = FlagSource.flags()
                val collector = SelectionOverrideCollector<Boolean>(this.dispatcher, this.layout, this.callback) as ValueCollector<Boolean>
                // Set before collectInto so that, if the call suspends, the later resume goes to
                // branch 1 instead of restarting the collection.
                this.label = 1
                if (flags.collectInto(collector, this as Resumable<Any?>) === suspended) {
                    return suspended
                }
            }
            1 -> {
                if (result is Outcome.Failure) {
                    throw result.exception
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // The collection never completes normally.
        throw KotlinNothingValueException()
    }

    override fun create(value: Any?, completion: Resumable<*>): Resumable<UnitValue> {
        // Each run gets its own instance, so its label starts at 0 and does not share progress
        // with other runs.
        return SelectionOverrideCoroutine(this.dispatcher, this.layout, this.callback, completion as Resumable<in SelectionOverrideCoroutine>) as Resumable<UnitValue>
    }

    private fun invokeSuspendWith(p1: CoroutineScope, p2: Resumable<in UnitValue>): Any? {
        return (this.create(p1, p2) as SelectionOverrideCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invokeSuspendWith(p1 as CoroutineScope, p2 as Resumable<in UnitValue>)
    }
}
