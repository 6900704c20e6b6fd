package common

import kotlinx.coroutines.flow.MutableSharedFlow

/** The owner's side of an [EventFlow]. */
typealias MutableEventFlow<T> = MutableSharedFlow<T>
