package shared

/**
 * kotlin.jvm.internal.FunctionAdapter under the name its callers use: an adapter, such as an
 * observer, that stands for the function it wraps.
 */
interface FunctionWrapper {
    fun getWrappedFunction(): Function<*>
}
