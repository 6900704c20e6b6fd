package o

// Wraps a function as a ValueListener; equality and hash follow the wrapped function.
class PackageHandlerValue(
    private val function: (Any?) -> Unit
) : ValueListener, FunctionDelegateOwner {

    override fun functionDelegate(): kotlin.Function<*> = function

    override fun onValue(value: Any?) {
        function(value)
    }

    /**
     * Equal only to another listener that exposes the same wrapped function; other ValueListeners
     * never match.
     */
    override fun equals(other: Any?) = when (other) {
        is ValueListener -> other is FunctionDelegateOwner &&
            functionDelegate() == other.functionDelegate()
        else -> false
    }

    override fun hashCode() = functionDelegate().hashCode()
}
