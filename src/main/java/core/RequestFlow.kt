package core

import kotlinx.coroutines.flow.Flow

/** A stream that a source of requests hands out to the screens that follow it. */
typealias RequestFlow<T> = Flow<T>
