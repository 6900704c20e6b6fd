package common

import kotlinx.coroutines.flow.SharedFlow

/** A stream of one-off events that its owner emits and screens collect. */
typealias EventFlow<T> = SharedFlow<T>
