/*
 * Holds an int and a nullable string so that a later invoke() passes them to a two-argument
 * callback and returns VoidResult.INSTANCE. invoke() seeds scratch, then runStopped() and invoke()
 * advance two counters shared by all instances, each step adding a constant modulo 128 and
 * throwing when the unreduced sum is even.
 */
package o

internal class DeferredPairInvocation(
    private val stopped: BinaryFunction<in Int, in String?, VoidResult>,
    private val integerValue: Int,
    private val stringValue: String?
) : ServiceConnector(0), NullaryFunction<Any?> {

    override fun invoke(): Any? {
        val start = stateIndex + 100 - 1
        scratch = start % 128
        runStopped()
        val result = VoidResult.INSTANCE
        val current = scratch
        // flipped plus carry equals current + 1, so on the first call scratch 54 gives 55, odd,
        // and invoke() returns normally.
        val flipped = (current and 1.inv()) or (current.inv() and 1)
        val carry = -(-((current and 1) shl 1))
        val next = (flipped and carry) + (carry or flipped)
        stateIndex = next % 128
        if (next % 2 == 0) throw NullPointerException()
        return result
    }

    fun runStopped() {
        val current = scratch
        // next works out to scratch + 79; on the first call scratch is 100, so next is 179, odd,
        // and stateIndex becomes 51.
        val mixed = ((current or 0x50) shl 1) - (current xor 0x50)
        val next = ((mixed or -1) shl 1) - mixed.inv()
        stateIndex = next % 128
        if (next % 2 == 0) throw ArithmeticException("/ by zero")
        val index = stateIndex
        val low = index and 3
        val rest = (index xor 3) or low
        val step = ((low or rest) shl 1) - (rest xor low)
        scratch = step % 128
        stopped.invoke(integerValue, stringValue)
        val after = scratch
        val masked = after and 0x6f
        val combined = (after xor 0x6f) or masked
        val last = (masked xor combined) + ((combined and masked) shl 1)
        stateIndex = last % 128
        if (last % 2 == 0) throw NullPointerException()
    }

    // Shared counters whose parity decides whether a call throws.
    private companion object {
        private var stateIndex = 1
        private var scratch = 0
    }
}
