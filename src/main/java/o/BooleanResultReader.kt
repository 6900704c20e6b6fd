/*
 * Wraps a Boolean source so it can be called as a zero-argument function.
 */
package o

import o.Provider as ValueSource

internal class BooleanResultReader(private val source: ValueSource<Boolean>) : ArityLambda(0), NoArgFunction<Any> {
    /**
     * Delegates to readValue, so each call queries the source anew.
     */
    override fun invoke(): Any {
        return readValue()
    }

    fun readValue(): Boolean {
        return source.get()
    }
}
