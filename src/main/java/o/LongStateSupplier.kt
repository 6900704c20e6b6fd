/*
 * Wraps a Long holder as a no-argument function that rereads its current value on each invoke.
 */
package o

internal class LongStateSupplier(private val holder: ValueHolder<Long>) : AbstractLambda(0), NoArgFunction<Any?> {
    fun getValue(): Long? {
        return holder.currentValue()
    }

    override fun invoke(): Any? {
        return getValue()
    }
}
