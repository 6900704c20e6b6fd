package o

import kotlinx.coroutines.flow.FlowCollector

internal class OwnerInitTransform<T>(private val panel: AudioPanel) : FlowCollector<Boolean> {
    // The emitted value is not used.
    override suspend fun emit(value: Boolean) {
        // Every emission refreshes the panel, whatever the emitted Boolean value.
        AudioPanel.update(panel)
    }
}
