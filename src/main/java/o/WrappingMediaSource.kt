package o

object WrappingMediaSource {
    // Flow-control counters; their parity decides whether a deliberate trap is hit.
    private var nextState: Int = 0
    private var currentState: Int = 1

    @JvmStatic
    fun readValue(source: Source?): Float {
        val seed = nextState + 25 - 1
        // seed.inv() + (seed shl 1) equals seed - 1, so currentState becomes (nextState + 23) %
        // 128; 0 gives 23.
        val mixed = seed.inv() + ((seed and 0.inv()) shl 1)
        currentState = mixed % 128
        val result: Float = value(source)
        val state = currentState
        val low = (state and 0x23.inv()) or (state.inv() and 0x23)
        val carry = -(-((state and 0x23) shl 1))
        // This adds state and 0x23, so sum is currentState + 35; the trap runs only when
        // currentState is even.
        val sum = (low and carry) + (carry or low)
        nextState = sum % 128
        if ((if (sum % 2 != 0) 1 else 0) != 1) {
            return result
        }
        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        val trap = 9 / 0
        return result
    }

    @JvmStatic
    fun update(list: List<*>?, index: Int, release: Release?, listener: Listener?, flag: Boolean, start: Long, end: Long, destination: Destination<*>?, tint: Tint?, first: Int, last: Int) {
        val state = currentState
        val one = 1
        // Equals currentState + 99, which is odd, and so traps, only for an even currentState.
        val sum = (state and 0x64) + (state or 0x64) - 1
        nextState = sum % 128
        val parity = if (sum % 2 != 0) 0 else 1
        if (parity != 1) {
            (null as Any?)!!.hashCode()
        }
        updateInternal(list, index, release, listener, flag, start, end, destination, tint, first, last)
        val after = currentState
        // Equals after + 105; 1 gives 106, even, so it returns normally.
        val total = (after xor 0x69) - ((after and 0x69) shl 1).inv() - 1
        nextState = total % 128
        val check = if (total % 2 == 0) 0 else one
        if (check != 0) {
            @Suppress("UNUSED_VARIABLE")
            val length = (null as Array<Any?>?)!!.size
            return
        }
    }

    @JvmStatic
    fun value(enabled: Boolean, visible: Boolean, listener: Listener?, timeout: Long, destination: Destination<*>?, tint: Tint?, count: Int, offset: Int) {
        val state = currentState
        val one = 1
        val sum = (state xor 0x2a) + ((state and 0x2a) shl 1) - 1
        nextState = sum % 128
        @Suppress("UNCHECKED_CAST")
        val typedDestination = destination as Destination<DestinationKey>?
        if ((if (sum % 2 != 0) 74 else one) != 74) {
            valueInternal(enabled, visible, listener, timeout, typedDestination, tint, count, offset)
        } else {
            valueInternal(enabled, visible, listener, timeout, typedDestination, tint, count, offset)
            (null as Any?)!!.hashCode()
        }
    }
}
