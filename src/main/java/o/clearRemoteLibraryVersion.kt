/*
 * Conflates a flow, so a slow collector sees only the latest value, and wraps the result through
 * the EventTypeVerifier type's of.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate

/** kotlinx.coroutines.flow's conflate under an obfuscated name. */
object clearRemoteLibraryVersion {
    @JvmStatic
    fun <T> value(flow: Flow<T>): `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<T> =
        `FREventOuterClass$FREvent$EventType$EventTypeVerifier`.of(flow.conflate())
}
