/*
 * Adapts a one-argument lambda into a LiveData Observer that hands each changed value to it.
 */
package com.calmezo.remote.ui.settings.viewmodels

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PresetsViewModelObserver(
    private val function: (Any) -> Unit
) : Observer<Any>, FunctionAdapter {

    override fun onChanged(value: Any) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality rests only on the wrapped function, so two adapters around one lambda are
        // equal.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function

}
