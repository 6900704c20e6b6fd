package o

import kotlinx.coroutines.CoroutineScope

internal class BlockStateUpdater(private val holder: StateHolder) : suspend (CoroutineScope) -> Unit {

    // Moves to the half-expanded state when it is available, otherwise to fully expanded.
    override suspend fun invoke(scope: CoroutineScope) {
        val tree = holder.root
        // Throws ClassCastException when the root's source is not a BlockStateSource.
        val source = tree.source as BlockStateSource
        val blockStates = source.blockStates()
        // Only key presence counts; Expanded is used without checking its entry.
        val branchResult = if (blockStates.containsKey(BlockState.HalfExpanded)) {
            BlockState.HalfExpanded
        } else {
            BlockState.Expanded
        }
        holder.applyBlockState(branchResult)
    }
}
