/*
 * Wraps a single-argument function as a value callback, forwarding each value to it, with equality
 * and hashing based on its delegate.
 */
package app

/**
 * Exposes a [SingleArgFunction] as a [ValueCallback]; two adapters are equal when they wrap equal functions.
 */
internal class FunctionCallbackAdapter(function: SingleArgFunction<Any?>) :
    ValueCallback, FunctionHolder {

    private val function: SingleArgFunction<Any?> = function

    /**
     * Throws ClassCastException when the function is not a BaseFunction.
     */
    override fun functionDelegate(): BaseFunction<*> =
        function as BaseFunction<*>

    override fun equals(other: Any?): Boolean {
        if (other !is ValueCallback) {
            return false
        }
        if (other !is FunctionHolder) {
            return false
        }
        return functionDelegate() == (other as FunctionHolder).functionDelegate()
    }

    /**
     * Uses the same delegate as equals, keeping the hash contract.
     */
    override fun hashCode(): Int =
        functionDelegate().hashCode()

    override fun onValue(value: Any?) {
        function.invoke(value)
    }
}
