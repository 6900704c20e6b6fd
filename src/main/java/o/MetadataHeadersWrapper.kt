/*
 * Wraps a one-argument function as a listener: TargetApi forwards each value to it, and the other
 * override exposes it for comparison.
 */
package o

import o.clearConnections
import o.getCurrentAdIndexInAdGroup
import o.willStartRecording

// Adapts a function to the listener interface; equality and hash code follow the wrapped function.
internal class MetadataHeadersWrapper(
    private val released: Function1<Any?, Unit>,
) : getCurrentAdIndexInAdGroup<Any?>,
    willStartRecording {
    override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> = released
    override fun TargetApi(value: Any?) {
        released(value)
    }

    override fun equals(other: Any?): Boolean {
        // Anything not implementing both interfaces is unequal before any function comparison.
        if (other !is getCurrentAdIndexInAdGroup<*>) return false
        if (other !is willStartRecording) return false

        // The comparison of both exposed functions is delegated to the clearConnections helper.
        return clearConnections.ServiceStartNotAllowedException(ForegroundServiceStartNotAllowedException(), other.ForegroundServiceStartNotAllowedException())
    }

    /**
     * Hashes the wrapped function so hashing agrees with equals.
     */
    override fun hashCode() = ForegroundServiceStartNotAllowedException().hashCode()
}
