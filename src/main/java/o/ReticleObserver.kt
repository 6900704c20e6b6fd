/*
 * Wraps a one-argument callback: TargetApi passes its argument straight to it, and equality and
 * hashing follow that callback.
 */
package o

internal class ReticleObserver(private val released: (Any?) -> Unit) : getCurrentAdIndexInAdGroup<Any?>,
    willStartRecording {
    override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> = released
    override fun TargetApi(p1: Any?) {
        released.invoke(p1)
    }

    /**
     * Equal only to objects that implement both interfaces and whose
     * ForegroundServiceStartNotAllowedException returns an equal function.
     */
    override fun equals(other: Any?) = when {
        other !is getCurrentAdIndexInAdGroup<*> -> false
        other !is willStartRecording -> false
        else -> ForegroundServiceStartNotAllowedException() == other.ForegroundServiceStartNotAllowedException()
    }

    override fun hashCode() = ForegroundServiceStartNotAllowedException().hashCode()
}
