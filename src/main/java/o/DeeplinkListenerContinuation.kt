package o

import kotlinx.coroutines.CoroutineScope

internal class DeeplinkListenerContinuation(private val listener: DevicePanelHost) {
    // Collects launch requests from the host's view model; the flow never completes.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Every collected request goes to one collector bound to the same host.
        DevicePanelHost.getViewModel(listener).launchRequestFlow.collect(
            LocationPermissionRequest(listener)
        )
    }
}
