package o

import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to the observer interface; equality and hash follow the wrapped function.
internal class ForegroundSurfaceWrapper(private val released: Function1<Any?, Unit>) : ValueObserver<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = released

    override fun onChanged(value: Any?) {
        released.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any observer exposing a delegate can compare equal, not only this class.
        if (other !is ValueObserver<*>) {
            return false
        }
        if (other !is FunctionAdapter) {
            return false
        }
        // Wrappers around the same function are equal, so a fresh wrapper matches an existing one.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Kept consistent with equals, which compares only the delegate.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
