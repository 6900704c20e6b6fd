package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** kotlinx.coroutines.flow's onEach under an obfuscated name; action is a suspend function object or lambda. */
object setRemoteProtobufVersion {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> value(flow: Flow<T>, action: Function2<*, *, *>): `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<T> =
        value(flow, action as suspend (T) -> Unit)

    @JvmStatic
    @JvmName("valueOf")
    fun <T> value(flow: Flow<T>, action: suspend (T) -> Unit): `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<T> =
        `FREventOuterClass$FREvent$EventType$EventTypeVerifier`.of(flow.onEach(action))
}
