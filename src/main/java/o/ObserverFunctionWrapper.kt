/*
 * Wraps a (Any?) -> Unit function as a ValueObserver that passes each changed value to it and
 * exposes the function through FunctionHolder.
 */
package o

internal class ObserverFunctionWrapper(private val function: (Any?) -> Unit) :
    ValueObserver<Any?>, FunctionHolder {

    override fun getFunction(): kotlin.Function<*> {
        return function
    }

    override fun onChanged(obj: Any?) {
        function(obj)
    }

    /**
     * Two observers are equal when the other also holds an equal function, so two wrappers of one
     * lambda match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ValueObserver<*>) return false
        if (other !is FunctionHolder) {
            return false
        }
        val delegate = getFunction()
        val otherDelegate = other.getFunction()
        return delegate == otherDelegate
    }

    override fun hashCode(): Int {
        val delegate = getFunction()
        return delegate.hashCode()
    }
}
