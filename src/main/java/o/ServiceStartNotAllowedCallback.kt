/*
 * Wraps a one-argument function so that TargetApi forwards each value to it, and bases equality
 * and hashing on the wrapped function instead of the wrapper.
 */
package o

internal class ServiceStartNotAllowedCallback<T>(private val function: Function1<T, *>) : getCurrentAdIndexInAdGroup<T>, willStartRecording {

    override fun TargetApi(value: T) {
        this.function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val isEqual: Boolean
        // Only objects implementing both interfaces can match; their wrapped functions then go to
        // clearConnections.ServiceStartNotAllowedException for the comparison.
        if (other !is getCurrentAdIndexInAdGroup<*>) {
            isEqual = false
        } else if (other !is willStartRecording) {
            isEqual = false
        } else {
            isEqual = clearConnections.ServiceStartNotAllowedException(ForegroundServiceStartNotAllowedException(), other.ForegroundServiceStartNotAllowedException())
        }
        return isEqual
    }

    override fun hashCode(): Int {
        // Two wrappers around the same function hash alike.
        return ForegroundServiceStartNotAllowedException().hashCode()
    }

    override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> {
        return this.function
    }
}
