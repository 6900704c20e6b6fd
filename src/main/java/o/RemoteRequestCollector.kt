package o

import kotlinx.coroutines.flow.FlowCollector

/** Hands every remote request to the controller together with the current activity and view models. */
internal class RemoteRequestCollector(
    private val frame: RemoteController
) : FlowCollector<RemoteRequest> {
    override suspend fun emit(value: RemoteRequest) {
        // Activity and view models are fetched anew on every request rather than held here.
        RemoteController.handleRemoteRequest(frame.calmezoActivity(), frame.activityViewModel(), frame.remoteViewModel(), value)
    }
}
