package app

import o.getCurrentAdIndexInAdGroup
import o.willStartRecording

/**
 * Wraps a function as [getCurrentAdIndexInAdGroup]. Equality and hash code follow the wrapped function, because a
 * lambda does not implement equals and hashCode itself.
 */
internal class EventTokenHandler(private val target: Function1<Any?, Any?>) : getCurrentAdIndexInAdGroup<Any?>,
    willStartRecording {

    override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> {
        return target
    }

    override fun TargetApi(p0: Any?) {
        target.invoke(p0)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is getCurrentAdIndexInAdGroup<*>) return false
        return if (other is willStartRecording) {
            ForegroundServiceStartNotAllowedException() == other.ForegroundServiceStartNotAllowedException()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return ForegroundServiceStartNotAllowedException().hashCode()
    }
}
