package common

import kotlinx.coroutines.flow.Flow

/** A source whose values the tone map view model's collector hands to its points. */
interface FlowSource {
    fun flow(): Flow<Float>
}
