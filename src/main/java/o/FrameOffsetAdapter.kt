package o

import kotlinx.coroutines.flow.FlowCollector

// Resets both offsets to their default values each time the flow emits.
internal class FrameOffsetAdapter(private val offset: FrameOffsetController) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        reportOffset()
    }

    private suspend fun reportOffset() {
        // Separate writes, not one update: observers may briefly see the new primary beside the
        // old secondary.
        offset.primaryOffset.value = FrameOffsetDefaults.INSTANCE.primary()
        offset.secondaryOffset.value = FrameOffsetDefaults.INSTANCE.secondary()
    }
}
