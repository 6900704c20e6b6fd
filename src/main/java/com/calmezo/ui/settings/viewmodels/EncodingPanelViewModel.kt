package com.calmezo.ui.settings.viewmodels

import common.FunctionDelegateHolder
import common.LambdaFunction
import common.SingleArgFunction
import androidx.lifecycle.Observer as ValueObserver

class EncodingPanelViewModel {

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
