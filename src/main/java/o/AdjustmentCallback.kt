/*
 * Adapts a unary function into a value observer that passes each changed value to it; equality and
 * hashing use the wrapped function, so two wrappers of one function match.
 */
package o

internal class AdjustmentCallback(private val callback: UnaryFunction<Any?, Any?>) : ValueObserver<Any?>, FunctionHolder {

    override fun getFunction(): AnyFunction<*> {
        return callback
    }

    override fun onChanged(o: Any?) {
        callback.invoke(o)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ValueObserver<*>) return false
        if (other !is FunctionHolder) return false
        return getFunction() == other.getFunction()
    }

    override fun hashCode(): Int {
        return getFunction().hashCode()
    }
}
