package app

import o.clearConnections
import o.getCurrentAdIndexInAdGroup
import o.willStartRecording

// Adapts a function to the observer interface; equality and hash follow the wrapped function
internal class ClearSentEosWrapper constructor(private val released: Function1<Any?, Any?>) : getCurrentAdIndexInAdGroup<Any?>, willStartRecording {

    override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> {
        // equals and hashCode both rely on the wrapped function returned here.
        return released
    }

    override fun TargetApi(value: Any?) {
        released.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only objects implementing both interfaces can match, since the other side's value comes
        // from ForegroundServiceStartNotAllowedException.
        if (other !is getCurrentAdIndexInAdGroup<*>) {
            return false
        }
        if (other !is willStartRecording) {
            return false
        }
        val rv: kotlin.Function<*>? = ForegroundServiceStartNotAllowedException()
        val otherRV: kotlin.Function<*>? = other.ForegroundServiceStartNotAllowedException()
        return clearConnections.ServiceStartNotAllowedException(rv, otherRV)
    }

    override fun hashCode(): Int {
        return ForegroundServiceStartNotAllowedException().hashCode()
    }
}
