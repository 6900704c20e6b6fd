/*
 * Lets a one-argument function be used where both observer interfaces are expected. TargetApi
 * passes each value on to the function, and ForegroundServiceStartNotAllowedException returns that
 * same function so it can be compared.
 */
package camera

import o.getCurrentAdIndexInAdGroup
import o.willStartRecording

/**
 * Adapts a function to the observer interface. Equality and hash code
 * follow the wrapped function.
 */
internal class ObserverAdapter(private val released: Function1<Any?, *>) :
    getCurrentAdIndexInAdGroup<Any?>,
    willStartRecording {

    override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> {
        return released
    }

    override fun TargetApi(value: Any?) {
        released.invoke(value)
    }


    override fun equals(other: Any?): Boolean {
        // Both interfaces are required, so an object that implements only one of them is never
        // equal, even if it wraps the same function.
        if (other is getCurrentAdIndexInAdGroup<*> && other is willStartRecording) {
            return ForegroundServiceStartNotAllowedException() == other.ForegroundServiceStartNotAllowedException()
        }
        return false
    }

    override fun hashCode(): Int = ForegroundServiceStartNotAllowedException().hashCode()
}
