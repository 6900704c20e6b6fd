/*
 * Wraps a function as a value observer whose equality and hash follow the wrapped function, so two
 * wrappers of one function compare equal.
 */
package o

internal class ObserverKey(
    private val function: (Any?) -> Unit
) : ValueObserver<Any?>, FunctionWrapper {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun functionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is ValueObserver<*> &&
            other is FunctionWrapper &&
            function == other.functionDelegate()
    }

    override fun hashCode(): Int = function.hashCode()
}
