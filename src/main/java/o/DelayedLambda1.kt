/*
 * Wraps destination as a one-argument function: invoke casts its argument to FragmentStart, hands
 * its timestamp to applyTimestamp, which runs destination, and returns Unit. Static counters
 * shared by all instances advance on each call, and their parity decides whether either method
 * throws.
 */
package o

internal class DelayedLambda1(private val destination: Function0<Unit>) : connectToServices(1), Function1<Any?, Any?> {
    override fun invoke(timestamp: Any?): Any? {
        val state = flowState
        val low = state and 0x15
        val next = low - ((state xor 0x15) or low).inv() - 1
        checkState = next % 128
        val start = timestamp as FragmentStart
        applyTimestamp(start.timestamp)
        val result = Unit
        val check = checkState
        // Works out to check + 45: from flowState 0, applyTimestamp sets checkState to 67, so this
        // gives 112, an even value that skips the throw.
        val after = ((check or 0x2e) shl 1) - (check xor 0x2e) - 1
        flowState = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun applyTimestamp(timestamp: Long) {
        val state = flowState
        val next = (state xor 0x44) + ((state and 0x44) shl 1) - 1
        checkState = next % 128
        destination.invoke()
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Counters advanced on every call; their parity guards the throwing checks.
        private var flowState: Int = 0

        private var checkState: Int = 1
    }
}
