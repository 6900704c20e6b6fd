/*
 * Wraps a reassignable isRound<Int> reference as a no-argument function. invoke calls compute,
 * which returns the result of value.ForegroundServiceStartNotAllowedException(). Two
 * companion-object counters, shared by all instances, are advanced before and after that call,
 * each by a constant modulo 128.
 */
package o

internal class DeferredInteger constructor(
    private var value: isRound<Int>
) : connectToServices(0), Function0<Any?> {

    companion object {
        // Opaque counters; their parity keeps the deliberate fault branches from running.
        private var sequence: Int = 1
        private var savedSequence: Int = 0
    }

    fun compute(): Int? {
        val previous = sequence
        val flipped = previous xor 0x6f
        val carry = -(-((previous and 0x6f) shl 1))
        // This equals previous + 0x6f. On a first call invoke has set sequence to 29, which gives
        // 140 and a savedSequence of 12.
        val next = ((flipped or carry) shl 1) - (carry xor flipped)
        savedSequence = next % 128
        if (next % 2 != 0) {
            val update = value.ForegroundServiceStartNotAllowedException()
            val fault = 17 / 0
            return update
        }
        return value.ForegroundServiceStartNotAllowedException()
    }

    override fun invoke(): Any? {
        val previous = savedSequence
        val merged = previous or 0x1d
        val next = (merged shl 1) - ((previous and 0x1d).inv() and merged)
        sequence = next % 128
        val currentPeriod = next % 2
        val andInc = this.compute()
        val current = savedSequence
        // This equals current + 0x73, so 12 becomes 127.
        val updated = ((current and 0x73.inv()) or (current.inv() and 0x73)) - ((current and 0x73) shl 1).inv() - 1
        sequence = updated % 128
        val nextPeriod = updated % 2
        return andInc
    }
}
