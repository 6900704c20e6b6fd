package com.calmezo.remote.ui.main.viewmodels

import kotlin.jvm.internal.FunctionAdapter
import o.ValueObserver

// Adapts a function to a ValueObserver; two adapters are equal when they wrap equal functions.
private class FunctionObserver<T>(private val function: (T) -> Unit) :
    ValueObserver<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) = function.invoke(value)
    /**
     * Any observer that is also a FunctionAdapter matches on its wrapped function, so two adapters
     * of one function count as equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is ValueObserver<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
