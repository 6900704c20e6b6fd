package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onEach

/** onEach and conflate under the names that the white balance view model gives them. */
fun <T> Flow<T>.onEachValue(action: suspend (T) -> Unit): Flow<T> = onEach(action)

fun <T> Flow<T>.prepared(): Flow<T> = conflate()
