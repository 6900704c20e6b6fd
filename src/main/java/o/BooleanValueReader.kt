package o

import o.Provider as ValueSource

internal class BooleanValueReader(private val source: ValueSource<Boolean>) : ArityLambda(0), NoArgFunction<Any> {
    /**
     * Returns the Boolean boxed as Any; readValue gives it unboxed.
     */
    override fun invoke(): Any {
        val readValue = readValue()
        return readValue
    }

    fun readValue(): Boolean {
        val booleanValue = source.get()
        return booleanValue
    }
}
