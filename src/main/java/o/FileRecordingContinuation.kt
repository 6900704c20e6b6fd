/*
 * Runs a two-state suspendable body that takes the receiver's events, passes them through a
 * transform built with the owner and collects the result, discarding each value. invoke casts its
 * arguments and calls start, which builds a fresh instance through create and runs it from state
 * 0. A later resumption re-enters invokeSuspend in state 1. label is the only state kept across a
 * suspension.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

// Coroutine body that collects the event flow through the owner's value handler.
@Suppress("UNCHECKED_CAST")
internal class FileRecordingContinuation(
    private val receiver: EventSource,
    private val owner: CollectionHost,
    settings: CoroutineContinuation<in FileRecordingContinuation>?,
) : CoroutineLambda(2, settings), BinaryFunction<Any?, Any?, Any?> {

    /**
     * 0 before the first run, 1 once collection has started; any other value throws.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                // A failure passed in at the start is rethrown before the flow is touched.
                if (result is CoroutineResult.Failure) {
                    throw result.exception
                }

                val baseFlow = receiver.events() as EventFlow

                val timerLogicFlow = PreviewValueSuspension(owner, null)

                // Set before collect so that, if collect suspends, resumption lands in state 1.
                label = 1

                val pipeline = FlowAdapter.adapt(FlowTransformer.transform(baseFlow, timerLogicFlow))

                // Every emitted value is discarded; only the transform's side effects matter.
                var outcome = pipeline.collect(NoOpCollector.INSTANCE, this)
                // A finished collect is mapped to VoidResult, so only the suspension marker leaves
                // early.
                if (outcome !== suspended) {
                    outcome = VoidResult.INSTANCE
                }
                if (outcome === suspended) {
                    return suspended
                }
            }
            // Resumed after collect suspended: a failed collect is rethrown, otherwise the body
            // ends with VoidResult.
            1 -> if (result is CoroutineResult.Failure) {
                throw result.exception
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return VoidResult.INSTANCE
    }

    /**
     * The value argument is ignored; the new instance shares receiver and owner and reports to
     * completion.
     */
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<VoidResult> =
        FileRecordingContinuation(
            receiver,
            owner,
            completion as CoroutineContinuation<in FileRecordingContinuation>,
        ) as CoroutineContinuation<VoidResult>

    private fun start(scope: CoroutineScope, completion: CoroutineContinuation<in VoidResult>): Any? =
        (create(scope, completion) as FileRecordingContinuation).invokeSuspend(VoidResult.INSTANCE)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        start(scope as CoroutineScope, completion as CoroutineContinuation<in VoidResult>)
}
