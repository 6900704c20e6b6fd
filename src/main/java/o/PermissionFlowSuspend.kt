/*
 * Collects the model's permission-request flow, handing each emitted callback to a
 * CollectorAdapter bound to the same PermissionRequester.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class PermissionFlowSuspend(
    private val model: com.calmezo.remote.RemoteViewModel,
    private val frame: PermissionRequester
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        model.requestPermissionFlow.collect(
            CollectorAdapter(frame)
        )
    }
}
