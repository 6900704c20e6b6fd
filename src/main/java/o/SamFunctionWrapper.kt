/*
 * Wraps a one-argument function as a callback: TargetApi hands each result to that function, and
 * ForegroundServiceStartNotAllowedException exposes the function so that equality and hashing
 * follow it.
 */
package o

internal class SamFunctionWrapper<T>(private val function: Function1<T, Unit>) :
        getCurrentAdIndexInAdGroup<T>, willStartRecording {

    override fun TargetApi(res: T) {
        function.invoke(res)
    }

    // Two wrappers are equal when they delegate to equal functions.
    override fun equals(other: Any?): Boolean {
        if (other !is getCurrentAdIndexInAdGroup<*>) return false

        // An object that implements getCurrentAdIndexInAdGroup but not willStartRecording is never
        // equal, even if it wraps the same function.
        return if (other !is willStartRecording) false
        else ForegroundServiceStartNotAllowedException() == other.ForegroundServiceStartNotAllowedException()
    }

    override fun hashCode(): Int {
        return ForegroundServiceStartNotAllowedException().hashCode()
    }

    override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*
            > = function
}
