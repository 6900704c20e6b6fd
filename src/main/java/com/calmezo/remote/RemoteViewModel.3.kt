package com.calmezo.remote

import shared.BaseFunction
import shared.FunctionWrapper
import shared.UnaryFunction
import androidx.lifecycle.Observer as ValueObserver

class RemoteViewModel {

    /** Adapts a one-argument function to a [ValueObserver]; equality follows the wrapped function. */
    internal class FunctionObserver(private val value: UnaryFunction<Any?, Any?>) : ValueObserver, FunctionWrapper {

        override fun getWrappedFunction(): BaseFunction<*> {
            // Throws ClassCastException unless the function is also a BaseFunction.
            return this.value as BaseFunction<*>
        }

        override fun onValue(obj: Any?) {
            this.value.invoke(obj)
        }

        override fun equals(other: Any?): Boolean {
            if (other !is ValueObserver<*>) {
                return false
            }
            // Equal only to another observer that also wraps a function; the wrapped functions are
            // compared, not the adapters.
            if (other is FunctionWrapper) {
                return getWrappedFunction() == other.getWrappedFunction()
            }
            return false
        }

        /**
         * Hashes the wrapped function, matching equals.
         */
        override fun hashCode(): Int {
            return getWrappedFunction().hashCode()
        }
    }
}
