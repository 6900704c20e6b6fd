package o

import kotlinx.coroutines.flow.Flow

/** A float setting that ColorViewModel.observe follows: write() is the flow of its values. */
interface FloatSetting {
    fun write(): Flow<Float>
}
