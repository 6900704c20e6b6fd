package com.calmezo.features

import o.AnyFunction
import o.FunctionDelegateHolder
import o.SingleArgFunction
import o.ValueObserver

class TonemapFeature {

    /** Adapts a single-argument function to [ValueObserver]; equality and hashing follow the wrapped function. */
    private class ObserverAdapter<T>(private val value: SingleArgFunction<T>) : ValueObserver<T>, FunctionDelegateHolder {
        /**
         * Equal only to an observer that is also a FunctionDelegateHolder, so two adapters
         * wrapping the same function compare equal.
         */
        override fun equals(other: Any?): Boolean {
            var result = false
            if (other is ValueObserver<*>) {
                if (other is FunctionDelegateHolder) {
                    result = functionDelegate() == other.functionDelegate()
                }
            }
            return result
        }

        /**
         * Hashes the wrapped function so that adapters which compare equal also hash the same.
         */
        override fun hashCode(): Int {
            return functionDelegate().hashCode()
        }

        override fun onChanged(other: T) {
            value.invoke(other)
        }

        override fun functionDelegate(): AnyFunction<*> {
            return value as AnyFunction<*>
        }
    }
}
