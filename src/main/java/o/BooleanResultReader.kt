package o

import o.Provider as ValueSource

internal class BooleanResultReader(private val source: ValueSource<Boolean>) : ArityLambda(0), NoArgFunction<Any> {
    override fun invoke(): Any {
        val value = readValue()
        return value
    }

    /**
     * Each call reads the source afresh, so results may differ between calls.
     */
    fun readValue(): Boolean {
        val invoke = source.get()
        return invoke
    }
}
