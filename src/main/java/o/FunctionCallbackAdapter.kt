/*
 * Wraps a one-argument function so each value delivered through the callback interface is handed
 * straight to it, with equality and hashing tied to that function.
 */
package o

// Adapts a function to the callback interface; adapters are compared by their function.
internal class FunctionCallbackAdapter(private val released: Function1<Any?, *>) :
    getCurrentAdIndexInAdGroup<Any?>, willStartRecording {

    override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> {
        return this.released
    }

    override fun TargetApi(value: Any?) {
        this.released.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any object implementing both interfaces can compare equal, not only another adapter.
        return if (other !is getCurrentAdIndexInAdGroup<*>) {
            false
        } else if (other !is willStartRecording) {
            false
        } else {
            clearConnections.ServiceStartNotAllowedException(this.ForegroundServiceStartNotAllowedException(), other.ForegroundServiceStartNotAllowedException())
        }
    }

    override fun hashCode(): Int {
        // Hashing the function keeps the hash in line with equals.
        return this.ForegroundServiceStartNotAllowedException().hashCode()
    }
}
