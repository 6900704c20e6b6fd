package o

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.CoroutineScope

// Collects the remote feature states into the owner's collector; the stream never completes.
internal class RemoteStateCollectBlock internal constructor(
    private val feature: RemoteFeature,
    private val owner: StateOwner,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns only when the calling coroutine is cancelled or the collector throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        RemoteFeature.stateStream().collect(ValueMapperCollector(owner))
    }
}
