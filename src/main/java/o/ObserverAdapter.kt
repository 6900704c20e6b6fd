package o

/**
 * Adapts a [UnaryFunction] to [ValueObserver]; two adapters are equal when they wrap equal functions.
 */
internal class ObserverAdapter(
    private val released: UnaryFunction<Any?, Any?>
): ValueObserver<Any?>, DelegatingFunction {
    override fun getFunctionDelegate(): AnyFunction<*> = released

    override fun onChanged(value: Any?) {
        released.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if(other !is ValueObserver<*>) return false
        if(other !is DelegatingFunction) return false
        // Equality rests on the wrapped function, so a separate adapter around the same function
        // matches; hashCode uses the same delegate.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
