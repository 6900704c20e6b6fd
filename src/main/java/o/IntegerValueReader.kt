/*
 * Adapts an Int source into a zero-argument function.
 */
package o

import o.Provider as ValueSource

internal class IntegerValueReader(private val source: ValueSource<Int>) : ArityLambda(0), NoArgFunction<Any> {
    /**
     * Each call fetches a new value from the source and returns it boxed as Any.
     */
    override fun invoke(): Any {
        return readValue()
    }

    fun readValue(): Int {
        return source.get()
    }
}
