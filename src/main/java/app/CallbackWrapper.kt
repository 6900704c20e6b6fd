/*
 * Adapts a one-argument function into a value observer that passes each changed value straight to
 * that function.
 */
package app

internal class CallbackWrapper(private val callback: UnaryFunction<Any?>) : ValueObserver<Any?>, FunctionHolder {
    override fun getFunction(): AnyFunction<*> = callback

    override fun onValueChanged(value: Any?) {
        callback.invoke(value)
    }

    // Two wrappers are equal when they wrap equal functions.
    override fun equals(other: Any?): Boolean {
        if (other !is ValueObserver<*>) {
            return false
        }
        return other is FunctionHolder &&
            getFunction() == other.getFunction()
    }

    /**
     * Hashes the wrapped function, matching equals, so equal wrappers also have equal hash codes.
     */
    override fun hashCode(): Int = getFunction().hashCode()
}
