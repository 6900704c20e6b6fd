/*
 * Lets a one-argument function act as a value observer, passing each changed value straight to it.
 */
package o

// Observer adapter around a function; equality and hash code follow the wrapped function.
internal class StabilizationValue(private val function: OneArgFunction<Any?, Any?>) :
    ValueObserver<Any?>, FunctionProvider {

    override fun getFunctionDelegate(): BaseFunction<*> {
        return function as BaseFunction<*>
    }

    override fun onChanged(obj: Any?) {
        function.invoke(obj)
    }

    /**
     * Only another FunctionProvider observer wrapping an equal function counts as equal, so the
     * same function wrapped again still matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ValueObserver<*>) {
            return false
        }
        if (other !is FunctionProvider) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
