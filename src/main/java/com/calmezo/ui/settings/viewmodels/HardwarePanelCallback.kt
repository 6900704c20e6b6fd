package com.calmezo.ui.settings.viewmodels

import shared.FunctionWrapper
import androidx.lifecycle.Observer as ValueObserver

// Adapts a function to the observer interface; equality and hash follow the wrapped function.
internal class HardwarePanelCallback(private val function: (Any?) -> Unit) : ValueObserver<Any?>, FunctionWrapper {

    override fun wrappedFunction(): Function<*> = function

    override fun onChanged(value: Any?) { function.invoke(value) }

    /**
     * Any observer wrapping the same function counts as equal, whatever its class; hashCode hashes
     * that function so the two agree.
     */
    override fun equals(other: Any?): Boolean = other is ValueObserver<*> && other is FunctionWrapper &&
        wrappedFunction() == other.wrappedFunction()

    override fun hashCode(): Int = wrappedFunction().hashCode()
}
