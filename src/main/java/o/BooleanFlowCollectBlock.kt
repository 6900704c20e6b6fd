package o

import kotlinx.coroutines.CoroutineScope

// Collects the provider's flag into a BooleanMapper for the host; collect never returns normally.
internal class BooleanFlowCollectBlock(private val host: Host) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each invoke starts a separate collection, so two calls would both write to the slot.
        CommandProvider.booleanFlow().collect(BooleanMapper<Unit>(host))
    }
}
