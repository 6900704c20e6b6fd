package o

/**
 * Wraps a UnaryFunction as an observer. Equality and hashing go by the wrapped function, not by
 * the wrapper itself.
 */
internal class FunctionObserverWrapper(
    private val delegate: UnaryFunction<Any?, Any?>
) : ValueObserver<Any?>, DelegatingFunction {
    companion object {
        // Rolling counters mixed on every call; certain parities make a call throw.
        private var state = 1
        private var cachedValue = 0
    }
    init {
        Checks.checkArgument(delegate, "")
    }

    override fun delegateFunction(): FunctionBase<*> {
        val current = state
        // Adds 61 to state: with state 1 this gives 122 + (-60) = 62, so cachedValue becomes 62.
        val doubledOr = (current xor 61 or (current and 61)) shl 1
        val negatedXor = -((current.inv() and 61) or (current and 61.inv()))
        val next = ((doubledOr or negatedXor) shl 1) - (negatedXor xor doubledOr)
        cachedValue = next % 128
        // Throws ClassCastException unless the delegate is also a FunctionBase, so equals and
        // hashCode both require that.
        val function = delegate as FunctionBase<*>
        if (next % 2 != 0) {
            98 / 0
        }
        val cached = cachedValue
        // Adds 97 to the cached value: 62 + 97 = 159, kept as 31.
        val following = ((cached xor 0x61 or (cached and 0x61)) shl 1) - ((cached or 0x61) and (cached and 0x61).inv())
        state = following % 128
        if ((if (following % 2 != 0) 0 else 1) != 0) {
            (null as Any).hashCode()
        }
        return function
    }

    override fun onChanged(value: Any?) {
        val current = state
        val flipped = current xor 35
        val next = ((current and 35 or flipped) shl 1) - flipped
        cachedValue = next % 128
        val isEven = if (next % 2 != 0) 0 else 1
        // With either parity, the delegate receives value once before any later counter check.
        if (isEven != 0) {
            delegate.invoke(value)
        } else {
            delegate.invoke(value)
            (null as Any).hashCode()
        }
        val following = state + 93 - 1 - 1
        cachedValue = following % 128
        if (following % 2 != 0) {
            (null as Array<Any>).size
        }
    }

    override fun equals(other: Any?): Boolean {
        val current = state
        val next = ((current or 0x43) shl 1) - (current xor 0x43)
        cachedValue = next % 128
        var result = false
        if (other !is ValueObserver<*>) {
            // with an odd counter a non-observer compares as equal
            if (next % 2 != 0) {
                result = true
            }
        } else if (other is DelegatingFunction) {
            val cached = cachedValue
            val check = ((cached or 0x22) shl 1) - (cached xor 0x22) - 0 - 1
            state = check % 128
            val ownFunction = delegateFunction()
            val otherFunction = other.delegateFunction()
            if (check % 2 == 0) {
                (null as Any).hashCode()
            }
            // Wrappers match when their wrapped functions match.
            result = Checks.isEqual(ownFunction, otherFunction)
            val latest = cachedValue
            val after = ((latest or 0x2d) shl 1) - (latest xor 0x2d)
            state = after % 128
        }
        val last = cachedValue
        val closing = (last xor 0xf) + ((last and 0xf) shl 1)
        state = closing % 128
        if (closing % 2 == 0) {
            (null as Array<Any>).size
        }
        return result
    }

    override fun hashCode(): Int {
        val cached = cachedValue
        val next = (cached and 0x55) + (cached or 0x55)
        state = next % 128
        // Uses the same wrapped function that equals compares, so equal wrappers share a hash.
        val delegateHash = delegateFunction().hashCode()
        val latest = cachedValue
        val after = (latest and 0x6f) + (latest or 0x6f)
        state = after % 128
        return delegateHash
    }
}
