package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards every collected command to the host's command sink.
internal class CameraCommandBridge<T>(
        private val host: CameraHost) : FlowCollector<CameraCommand>
{
    /**
     * Emission suspends here, so each command is sent before the next.
     */
    override suspend fun emit(value: CameraCommand) {
        host.commandSink.send(value)
    }
}
