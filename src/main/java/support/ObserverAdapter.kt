/*
 * Adapts a one-argument function into a ValueObserver that hands each observed value to it, and
 * into a FunctionProvider that returns that same function as an Invokable. Equality and hashing
 * both go through getFunction, so adapters wrapping equal functions are interchangeable. Every
 * method also advances the shared companion counters.
 */
package support

internal class ObserverAdapter(private val function: (Any?) -> Any?) : ValueObserver<Any?>, FunctionProvider {
    override fun getFunction(): Invokable<*> {
        val i = state + 1
        lastValue = i % 128
        // The wrapped function object itself is returned, so hashCode and equals compare the
        // underlying function rather than the adapter.
        val delegate = function as Invokable<*>
        val i3 = state + 79
        lastValue = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return delegate
    }

    override fun onValue(
        value: Any?,
    ) {
        val i = state + 90 - 1
        lastValue = i % 128
        // The value is passed through unchanged and the function's return value is discarded.
        function.invoke(value)
        val i3 = lastValue + 47
        state = i3 % 128
    }

    override fun hashCode(): Int {
        val i = lastValue + 13
        state = i % 128
        // Hashing the wrapped function keeps hashCode consistent with equals.
        val hashCode = getFunction().hashCode()
        val i4 = state + 13
        lastValue = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    override fun equals(
        other: Any?,
    ): Boolean {
        val i = state + 55
        lastValue = i % 128
        var result = false
        // The other object must be both a ValueObserver and a FunctionProvider; anything else,
        // including null, gives false.
        if (other is ValueObserver<*>) {
            val i2 = lastValue + 37
            state = i2 % 128
            if (other is FunctionProvider) {
                val own = getFunction()
                val others = other.getFunction()
                val i3 = state + 61
                lastValue = i3 % 128
                // Equality is delegated to the two functions' own equals.
                result = own == others
                if (i3 % 2 != 0) {
                    throw NullPointerException()
                }
                state = (lastValue + 89) % 128
            }
        }
        val i4 = lastValue + 105
        state = i4 % 128
        return result
    }

    /**
     * These counters belong to the class, so all adapter instances update the same pair.
     */
    companion object {
        // Rolling counters touched on every call; state stays odd and lastValue even,
        // so the NullPointerException branches are never taken.
        private var state: Int = 1

        private var lastValue: Int = 0
    }
}
