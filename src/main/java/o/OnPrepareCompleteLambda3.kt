/*
 * Holds one shared instance whose invoke returns the Float from weight, 0.0f or 1.0f depending on
 * a counter's parity. invoke sets flowState, weight reads it and writes checkState, and invoke's
 * next step reads that checkState, so this call order fixes which values each step sees.
 */
package o

internal class OnPrepareCompleteLambda3 : connectToServices(0), Function0<Any?> {
    fun weight(): Float? {
        val state = flowState
        val low = state and 7
        val next = low + ((state xor 7) or low)
        checkState = next % 128
        // next is flowState + 7; invoke leaves flowState odd (from init's 72, 72 + 33 = 105), so
        // next is even and weight is 1.0f.
        val weight: Float? = if (next % 2 != 0) 0.0f else 1.0f
        val current = flowState
        val after = (current and 0x1d) + (current or 0x1d)
        checkState = after % 128
        return weight
    }

    override fun invoke(): Any? {
        val check = checkState
        val first = ((check or 0x21) shl 1) - (check xor 0x21)
        flowState = first % 128
        val result = weight()
        val current = checkState
        val doubled = ((current xor 0x2b) or (current and 0x2b)) shl 1
        val negated = -((current.inv() and 0x2b) or (current and 0x2b.inv()))
        val second = ((doubled or negated) shl 1) - (negated xor doubled)
        flowState = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        // Counters advanced on every call; their parity guards the throwing checks.
        private var flowState: Int = 1

        @JvmField
        internal val instance: OnPrepareCompleteLambda3

        private var checkState: Int = 0

        init {
            instance = OnPrepareCompleteLambda3()
            val state = flowState
            // Equals flowState + 71 = 72, which is even, so initialisation does not throw.
            val next = (state xor 0x47) + ((state and 0x47) shl 1)
            checkState = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }
}
