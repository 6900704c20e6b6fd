/*
 * Wraps one round as a reusable zero-argument callback for the adapter.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Dispatches the captured round with [ChunkIndex.NONE]. */
internal class ReaderRoundTaskA(
    private val round: RoundState<ChunkIndex>
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Each call dispatches the same captured round again.
     */
    override fun invoke() {
        InputReaderAdapter.dispatchRound(round, ChunkIndex.NONE)
    }
}
