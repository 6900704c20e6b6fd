package com.calmezo.ui.settings.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import common.FunctionDelegateHolder
import common.LambdaFunction
import common.SingleArgFunction
import androidx.lifecycle.Observer as ValueObserver

class EncodingPanelViewModel : ViewModel() {

    fun observeLifecycle(owner: LifecycleOwner) {
        // Each call starts another loop; it ends when the owner is destroyed or this ViewModel is
        // cleared.
        viewModelScope.launch {
            // Runs the block each time the owner reaches STARTED, cancelling it when it drops below
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                onStarted()
            }
        }
    }

    private fun onStarted() {
    }

    /**
     * Adapts a single-argument function to [ValueObserver].
     * Two adapters are equal when they wrap equal functions.
     */
    internal class FunctionObserver(private val released: SingleArgFunction<Any?, Any?>) :
        ValueObserver,
        FunctionDelegateHolder {

        override fun onChanged(adjust: Any?) {
            released.invoke(adjust)
        }

        override fun equals(adjust: Any?): Boolean {
            // Any observer that also holds a delegate matches by its wrapped function, so another
            // adapter class wrapping an equal function counts as equal.
            val param = if (adjust is ValueObserver<*> && adjust is FunctionDelegateHolder) {
                val remove = getDelegate()
                val otherDelegate = adjust.getDelegate()
                remove == otherDelegate
            } else {
                false
            }
            return param
        }

        override fun getDelegate(): LambdaFunction<*> = released
        /**
         * Hashing the delegate keeps equal adapters in the same hash bucket, as equals requires.
         */
        override fun hashCode(): Int {
            val id = getDelegate().hashCode()
            return id
        }

    }
}
