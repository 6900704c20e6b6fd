package o

internal class ReticleObserver(private val released: (Any?) -> Unit) : getCurrentAdIndexInAdGroup<Any?>,
    willStartRecording {
    /**
     * The wrapped function must be a kotlin.Function, or this cast throws ClassCastException.
     */
    override fun ForegroundServiceStartNotAllowedException() = released as kotlin.Function<*>
    override fun TargetApi(p1: Any?) {
        released.invoke(p1)
    }

    /**
     * Equality follows the wrapped function, the same value hashCode uses.
     */
    override fun equals(other: Any?) = when {
        other !is getCurrentAdIndexInAdGroup<*> -> false
        other !is willStartRecording -> false
        else -> ForegroundServiceStartNotAllowedException() == other.ForegroundServiceStartNotAllowedException()
    }

    override fun hashCode() = ForegroundServiceStartNotAllowedException().hashCode()
}
