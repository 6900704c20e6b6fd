package o

import kotlinx.coroutines.flow.Flow

/**
 * Flow.onEach and Flow.conflate in the extension form, for files that call the obfuscated names
 * (value) that way; setRemoteProtobufVersion and clearRemoteLibraryVersion do the work.
 */
fun <T> Flow<T>.value(action: Function2<*, *, *>): `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<T> =
    setRemoteProtobufVersion.value(this, action)

fun <T> Flow<T>.value(): `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<T> = clearRemoteLibraryVersion.value(this)

@JvmName("valueOf")
fun <T> Flow<T>.value(action: suspend (T) -> Unit): `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<T> =
    setRemoteProtobufVersion.value(this, action)
