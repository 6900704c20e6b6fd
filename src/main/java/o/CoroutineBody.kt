/*
 * Runs a coroutine that feeds the event stream from SegmentDownloader.ProgressNotifier into a
 * ComputeStep wrapped around the given ProgressObserver. invoke builds a fresh instance through
 * create and starts it with UnitValue. invokeSuspend is a two-state machine keyed on label: state
 * 0 starts collecting, and state 1 is entered when the suspended collection resumes.
 */
package o

import kotlin.KotlinNothingValueException
import kotlinx.coroutines.CoroutineScope

internal final class CoroutineBody(
    private val notifier: SegmentDownloader.ProgressNotifier,
    private val value: ProgressObserver,
    settings: Completion<in CoroutineBody>?,
) : SuspendBlock(2, settings), BinaryFunction<CoroutineScope, Completion<in UnitValue>, Any?> {
    /**
     * Resume point: 0 before collecting starts and 1 once collect has been called. Any other value
     * makes invokeSuspend throw.
     */
    private var label: Int = 0

    override final fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                if (result is Outcome.Failure) throw result.exception
                val events: EventStream<ProgressEvent> = SegmentDownloader.ProgressNotifier.getComponentType()
                val collector = ComputeStep(this.value)
                // Set before collect, so a resume after suspension lands in state 1 rather than
                // starting a second collection.
                this.label = 1
                // Collecting never completes normally; it only returns by suspending
                if (events.collect(collector, this) == suspended) {
                    return suspended
                }
            }
            1 -> {
                // On resume only a failure is acted on; a normal result falls through to the throw
                // below.
                if (result is Outcome.Failure) throw result.exception
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        throw KotlinNothingValueException()
    }

    override final fun create(value: Any?, completion: Completion<*>): Completion<UnitValue> {
        // The new instance starts at label 0 and keeps the same notifier and observer.
        return CoroutineBody(this.notifier, this.value, completion as Completion<in CoroutineBody>) as Completion<UnitValue>
    }

    override final fun invoke(p1: CoroutineScope, p2: Completion<in UnitValue>): Any? {
        return (create(p1, p2) as CoroutineBody).invokeSuspend(UnitValue)
    }
}
