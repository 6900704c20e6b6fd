package o

import kotlinx.coroutines.flow.FlowCollector

internal class CollectorAdapter(private val frame: PermissionRequester) : FlowCollector<(Boolean) -> Unit> {
    override suspend fun emit(value: (Boolean) -> Unit) {
        collectInto(value)
    }

    suspend fun collectInto(value: (Boolean) -> Unit) {
        val ref = PermissionRequester.getFlow(frame)
        // Starts false so that a null state counts as not ready and the callback still reaches
        // requestPermission.
        var ready = false
        if (ref != null) {
            ready = ref.isReady()
        }
        // The callback is only handed on when there is no state or it is not ready.
        if (!ready) {
            PermissionRequester.requestPermission(frame, value)
        }
    }
}
