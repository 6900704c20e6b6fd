package com.calmezo.ui.settings.viewmodels

import kotlin.jvm.internal.FunctionAdapter
import o.getCurrentAdIndexInAdGroup

// Adapts a function to the observer interface; two adapters are equal when they wrap equal functions.
internal class Notifier<T>(private val value: (T) -> Unit) : getCurrentAdIndexInAdGroup<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = value

    override fun TargetApi(o1: T) {
        value(o1)
    }

    override fun equals(other: Any?): Boolean {
        // Any object implementing both interfaces can match, not only another Notifier.
        if (other !is getCurrentAdIndexInAdGroup<*>) return false
        if (other !is FunctionAdapter) return false
        val delegate = getFunctionDelegate()
        val otherDelegate = other.getFunctionDelegate()
        return delegate == otherDelegate
    }

    override fun hashCode(): Int {
        // Hashes the wrapped function so equal adapters share a hash code.
        return getFunctionDelegate().hashCode()
    }
}
