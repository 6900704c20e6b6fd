package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Kotlin's ContinuationImpl (the state machine of a suspend function) under an obfuscated name,
 * seen also as the project's continuation (checkDeviceLocationSettings), as the lowered collectors
 * pass it on.
 */
internal abstract class detachingPlayer(completion: Continuation<Any?>?) : ContinuationImpl(completion), checkDeviceLocationSettings<Any?>
