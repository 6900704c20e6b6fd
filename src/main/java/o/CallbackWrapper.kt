/*
 * Adapts a one-argument function to ValueReceiver: receive just invokes it. getFunctionDelegate
 * returns that same function, and both equals and hashCode read it, so the two stay consistent.
 */
package o

import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a [ValueReceiver]; equality and hash code follow the wrapped function.
 */
internal class CallbackWrapper(private val callback: (Any?) -> Unit) : ValueReceiver, FunctionAdapter {

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return callback
    }

    override fun receive(value: Any?) {
        callback.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        var equals = false
        if (other is ValueReceiver && other is FunctionAdapter) {
            // Any object that is both a ValueReceiver and a FunctionAdapter can be equal to this
            // one, not only another CallbackWrapper.
            equals = this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return equals
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
