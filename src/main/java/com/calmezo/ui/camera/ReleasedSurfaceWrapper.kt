package com.calmezo.ui.camera

import shared.FunctionWrapper
import androidx.lifecycle.Observer as ValueObserver

/** Adapts a function to [ValueObserver]; two wrappers are equal when they wrap equal functions. */
internal class ReleasedSurfaceWrapper(private val function: (Any?) -> Unit) : FunctionWrapper, ValueObserver<Any?> {

    override fun delegateFunction(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality depends only on the wrapped function, so different wrappers of one function match.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionWrapper && other is ValueObserver<*> && delegateFunction() == other.delegateFunction()

    /**
     * Kept consistent with equals by hashing the same function.
     */
    override fun hashCode(): Int = delegateFunction().hashCode()
}
