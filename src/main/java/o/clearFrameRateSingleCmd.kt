package o

import kotlinx.coroutines.flow.StateFlow

/** kotlinx.coroutines.flow.StateFlow under an obfuscated name. */
typealias clearFrameRateSingleCmd<T> = StateFlow<T>

/** StateFlow.getValue() under its obfuscated name. */
fun <T> StateFlow<T>.value(): T = value
