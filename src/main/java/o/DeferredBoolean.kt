/*
 * Wraps an isRound<Boolean> as a no-argument function. invoke calls compute, which returns the
 * result of value.ForegroundServiceStartNotAllowedException(), and invoke hands that result back
 * unchanged. Around the call, both methods rewrite two counters held in the companion object, so
 * every instance shares them. Each write adds a constant and reduces modulo 128, which keeps both
 * counters in 0..127.
 */
package o

internal class DeferredBoolean(
    private val value: isRound<Boolean>
) : connectToServices(0), Function0<Any?> {

    companion object {
        // Opaque counters; their parity keeps the deliberate fault branches from running.
        private var sequence: Int = 1
        private var savedSequence: Int = 0
    }

    override fun invoke(): Any? {
        val previous = sequence
        val common = previous and 0x69
        // The bit steps equal previous + 0x69. From the initial sequence of 1 this gives 106,
        // which is even.
        val next = common + ((previous xor 0x69) or common)
        savedSequence = next % 128

        val getMaxVal: Boolean?
        if (next % 2 != 0) {
            getMaxVal = this.compute()
            (null as Any?)!!.hashCode()
        } else {
            getMaxVal = this.compute()
        }

        val current = sequence
        val shared = current and 0x6f
        val doubled = ((current xor 0x6f) or shared) shl 1
        val negated = -((current or 0x6f) and shared.inv())
        // updated is doubled plus negated, which works out to current + 0x6f.
        val updated = ((doubled or negated) shl 1) - (negated xor doubled)
        savedSequence = updated % 128
        val prev = updated % 2

        return getMaxVal
    }

    fun compute(): Boolean? {
        val previous = savedSequence
        val common = previous and 3
        val merged = (previous xor 3) or common
        // next is the sum of common and merged, that is, previous + 3.
        val next = (common xor merged) + ((merged and common) shl 1)
        sequence = next % 128
        val currentMax = next % 2

        val typecastVal = value.ForegroundServiceStartNotAllowedException()

        val current = savedSequence
        val flipped = (current and 0x53.inv()) or (current.inv() and 0x53)
        val carry = (current and 0x53) shl 1
        val updated = ((flipped or carry) shl 1) - (carry xor flipped)
        sequence = updated % 128

        if (updated % 2 != 0) {
            return typecastVal
        }
        (null as Any?)!!.hashCode()
        return typecastVal
    }
}
