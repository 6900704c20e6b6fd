package o

import o.Provider as ValueSource

internal class BooleanFallbackReader(private val source: ValueSource<Boolean>) : ArityLambda(0), NoArgFunction<Any> {
    override fun invoke(): Any {
        val value = readValue()
        return value
    }

    /**
     * Queries the source on every call; no value is cached here.
     */
    fun readValue(): Boolean {
        val booleanValue = source.get()
        return booleanValue
    }
}
