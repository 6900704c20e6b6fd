/*
 * Presents a Boolean source as a function taking no arguments.
 */
package o

import o.Provider as ValueSource

internal class BooleanValueReader(private val source: ValueSource<Boolean>) : ArityLambda(0), NoArgFunction<Any> {
    /**
     * Returns the result of the source's get() call as Any, never cached.
     */
    override fun invoke(): Any {
        return readValue()
    }

    fun readValue(): Boolean {
        return source.get()
    }
}
