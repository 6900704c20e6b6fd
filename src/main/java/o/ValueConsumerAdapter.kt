package o

import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a ValueConsumer; equality and hash follow the wrapped function.
internal class ValueConsumerAdapter(private val rc: (Any?) -> Any?) : ValueConsumer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): kotlin.Function<*> = rc

    override fun accept(p: Any?) {
        rc.invoke(p)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ValueConsumer<*>)
            return false

        // A ValueConsumer that is not a FunctionAdapter is never equal, even with the same
        // behavior.
        if (other !is FunctionAdapter)
            return false

        // Equality and hashCode both use the wrapped function, so two adapters around the same
        // function are equal.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
