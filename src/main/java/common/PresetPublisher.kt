package common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Hands the white-balance preset that the other phone picked on to the ones that apply it. */
object PresetPublisher {

    private val selectionFlow = MutableSharedFlow<PresetSelection>(extraBufferCapacity = 1)

    val selections: SharedFlow<PresetSelection> get() = selectionFlow

    suspend fun publish(selection: PresetSelection) {
        selectionFlow.emit(selection)
    }
}
