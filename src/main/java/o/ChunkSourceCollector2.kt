/*
 * Drives a float target toward the current index's share of the item list, multiplied by the
 * scale, as a two-argument coroutine body. invoke makes a fresh copy bound to the given
 * continuation and starts it. invokeSuspend is a two-step state machine that issues the move first
 * and completes when it is resumed.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

internal class ChunkSourceCollector2(
    private var value: TargetValue<Float, ValueVector>,
    private var indexSource: IndexSource,
    private var items: List<ListItem>,
    private var scale: Int,
    settings: Resumable<in ChunkSourceCollector2>
) : CoroutineLambda(2, settings as Resumable<Any?>), BinaryFunction<Any?, Any?, Any?> {
    /**
     * 0 before the move is issued and 1 while waiting to be resumed; any other value throws.
     */
    private var state = 0

    public override fun invokeSuspend(p1: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED

        if (state == 0) {
            if (p1 is Outcome.Failure) {
                throw p1.exception
            }

            // Share of the current index in the list, scaled before it is handed on.
            val position = indexSource.currentIndex()
            // Example: index 2 of 4 items with scale 100 gives 0.5, so the target moves to 50f. An
            // empty list divides by zero and gives a non-finite float.
            val fraction = position.toFloat() / items.size
            // Set before calling moveTo so that a resume after suspension lands in the second
            // branch.
            state = 1
            return when (
                value.moveTo(
                    fraction * scale, this as Resumable<Any?>
                )

            ) {
                suspended -> suspended
                else -> UnitResult
            }

        }


        if (state != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (p1 is Outcome.Failure) {
            throw p1.exception
        }

        return UnitResult

    }

    override fun create(p1: Any?, settings: Resumable<*>): Resumable<UnitResult> {
        val copy = ChunkSourceCollector2(
            value,
            indexSource,
            items,
            scale,
            settings as Resumable<ChunkSourceCollector2>
        )
        return copy as Resumable<UnitResult>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val settings = p2 as Resumable<UnitResult>
        // Each call runs on its own copy, so state always starts at 0.
        return (create(scope, settings) as ChunkSourceCollector2).invokeSuspend(UnitResult)
    }
}
