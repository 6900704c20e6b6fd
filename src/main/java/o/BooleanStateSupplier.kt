/*
 * Wraps a Boolean holder as a no-argument function that rereads its current value on each invoke.
 */
package o

internal class BooleanStateSupplier(private val holder: ValueHolder<Boolean>) : AbstractLambda(0), NoArgFunction<Any?> {
    fun getValue(): Boolean? {
        return holder.currentValue()
    }

    override fun invoke(): Any? {
        return getValue()
    }
}
