/*
 * Stores an int and, when invoked, passes it to a ValueConsumer and returns VoidResult.INSTANCE,
 * advancing two counters shared by all instances on the way.
 */
package o

internal class DeferredRoundCallable(
    private val round: ValueConsumer<Int>,
    private val intValue: Int
) : ServiceConnector(0), NullaryFunction<Any?> {

    override fun invoke(): Any? {
        val current = stateIndex
        val step = (current xor 0x57) + ((current and 0x57) shl 1)
        scratch = step % 128
        notifyRound()
        val result = VoidResult.INSTANCE
        val after = scratch
        val next = ((after or 0x4d) shl 1) - (after xor 0x4d)
        stateIndex = next % 128
        if (next % 2 == 0) throw NullPointerException()
        return result
    }

    fun notifyRound() {
        val current = scratch
        val flipped = (current and 0x37.inv()) or (current.inv() and 0x37)
        val carry = (current and 0x37) shl 1
        val step = (flipped and carry) + (carry or flipped)
        stateIndex = step % 128
        round.accept(intValue)
        val after = scratch
        // Reads the same scratch as the later check in invoke(), which adds 77 instead of 29; the
        // two sums differ by 48, so from scratch 88 both are odd, 117 and 165.
        val next = after + 30 - 0 - 1
        stateIndex = next % 128
        if (next % 2 == 0) throw ArithmeticException("/ by zero")
    }

    // Shared counters whose parity decides whether a call throws.
    private companion object {
        private var stateIndex = 1
        private var scratch = 0
    }
}
