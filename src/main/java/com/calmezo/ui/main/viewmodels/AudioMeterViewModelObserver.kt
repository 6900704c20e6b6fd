package com.calmezo.ui.main.viewmodels

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; two wrappers are equal when they wrap equal functions.
internal class AudioMeterViewModelObserver(private val released: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = released

    override fun onChanged(value: Any?) {
        released(value)
    }

    override fun equals(other: Any?): Boolean {
        // Accepts any Observer that is also a FunctionAdapter, not only this class.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashing the delegate keeps equal wrappers hashing alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
