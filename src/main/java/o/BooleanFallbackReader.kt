/*
 * Adapts a Boolean source into a zero-argument function.
 */
package o

import o.Provider as ValueSource

internal class BooleanFallbackReader(private val source: ValueSource<Boolean>) : ArityLambda(0), NoArgFunction<Any> {
    /**
     * Reads the source again on every call; the Boolean is boxed as Any.
     */
    override fun invoke(): Any {
        return readValue()
    }

    fun readValue(): Boolean {
        return source.get()
    }
}
