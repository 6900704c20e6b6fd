package o

/**
 * Wraps a function as a [getCurrentAdIndexInAdGroup]; two adapters are equal when they wrap equal functions.
 */
internal class FunctionInterfaceAdapter(private val released: Function1<Any?, Any?>) : getCurrentAdIndexInAdGroup<Any?>,
    willStartRecording {
    /**
     * Equality and hashing both go through this accessor, so it must keep returning the same
     * wrapped function.
     */
    override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> = this.released

    override fun TargetApi(o: Any?) {
        released.invoke(o)
    }

    /**
     * Equal only to an object implementing both interfaces whose wrapped function is equal;
     * hashCode uses the same value.
     */
    override fun equals(o: Any?) = when (o) {
        is getCurrentAdIndexInAdGroup<*> -> o is willStartRecording &&
            ForegroundServiceStartNotAllowedException() == o.ForegroundServiceStartNotAllowedException()

        else -> false
    }

    override fun hashCode(): Int = ForegroundServiceStartNotAllowedException().hashCode()
}
