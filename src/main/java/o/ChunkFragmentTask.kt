/*
 * Casts its single argument to Offset and forwards one Long field of it to handle. handle calls
 * target and secondTarget only when enabled is true, and passes false with state to
 * BaseMediaChunkIterator.value.
 */
package o

import androidx.compose.ui.geometry.Offset

internal class ChunkFragmentTask(
    private val enabled: Boolean,
    private val target: getReadIndex,
    private val secondTarget: maybeUpdateSourceInfo,
    private val state: isRound<Boolean>
) : connectToServices(1), Function1<Any?, Any?> {

    override fun invoke(position: Any?): Any? {
        handle((position as Offset).ForegroundServiceStartNotAllowedException)
        return Unit
    }

    // Runs both targets when enabled, then always clears the state
    fun handle(position: Long) {
        if (enabled) {
            target.ForegroundServiceStartNotAllowedException()
            secondTarget.TypeReference()
        }
        // This sits outside the if, so it runs even when enabled is false.
        BaseMediaChunkIterator.value(state, false)
    }
}
