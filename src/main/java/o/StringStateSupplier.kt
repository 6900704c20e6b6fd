/*
 * Wraps a String holder as a no-argument function that rereads its current value on each invoke.
 */
package o

internal class StringStateSupplier(private val holder: ValueHolder<String>) : AbstractLambda(0), NoArgFunction<Any?> {
    fun getValue(): String {
        return holder.currentValue()
    }

    override fun invoke(): Any? {
        return getValue()
    }
}
