/*
 * Wraps a one-argument function so it can be used wherever getCurrentAdIndexInAdGroup and
 * willStartRecording are both expected. TargetApi passes values straight to the function.
 * ForegroundServiceStartNotAllowedException exposes the function so adapters can be compared and
 * hashed.
 */
package o

internal class CallbackFunctionAdapter(
    private val function: Function1<Any?, Any?>
) : getCurrentAdIndexInAdGroup<Any?>, willStartRecording {

    override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> {
        return function
    }

    override fun TargetApi(value: Any?) {
        function.invoke(value)
    }

    // Equal when the other adapter wraps an equal function
    override fun equals(other: Any?): Boolean {
        // The other object only needs to implement both interfaces, not be this class, and its
        // ForegroundServiceStartNotAllowedException result is what gets compared.
        if (other !is getCurrentAdIndexInAdGroup<*>) return false
        if (other !is willStartRecording) return false
        return clearConnections.ServiceStartNotAllowedException(this.ForegroundServiceStartNotAllowedException(), other.ForegroundServiceStartNotAllowedException())
    }

    override fun hashCode(): Int {
        // Hashes the exposed function, the same value equals compares.
        return this.ForegroundServiceStartNotAllowedException().hashCode()
    }
}
