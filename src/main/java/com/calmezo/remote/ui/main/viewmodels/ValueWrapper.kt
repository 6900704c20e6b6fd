package com.calmezo.remote.ui.main.viewmodels

import o.BaseFunction
import o.FunctionHolder
import o.SingleArgFunction
import o.ValueObserver

// Adapts a single-argument function to an observer; equality and hash follow the wrapped function.
internal class ValueWrapper<in T>(private val value: SingleArgFunction<T?>) :
    ValueObserver<T>, FunctionHolder {
    override val function: BaseFunction<*>
        get() = value

    override fun onChanged(t: T?) {
        value.invoke(t)
    }

    override fun equals(o: Any?): Boolean {
        // Equal only to observers that also expose a function; two wrappers of the same function
        // compare equal.
        if (o !is ValueObserver<*>) return false
        if (o !is FunctionHolder) return false
        return function == o.function
    }

    /**
     * Hashes the function so it stays consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
