/*
 * Collects remote events from a flow and hands each one, with its controller, to
 * RemoteController.handleEvent.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class UrlSettingsHandler<T>(
    private val url: RemoteController,
) : FlowCollector<RemoteEvents.Event> {
    override suspend fun emit(value: RemoteEvents.Event) {
        RemoteController.handleEvent(url, value)
    }
}
