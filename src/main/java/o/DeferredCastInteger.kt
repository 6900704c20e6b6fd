/*
 * Wraps an isRound<Int> as a no-argument function. invoke delegates to compute, which reads the
 * value from value.ForegroundServiceStartNotAllowedException() and returns it as a nullable Int.
 * Both methods step two companion-object counters that all instances share, and each write reduces
 * a sum modulo 128.
 */
package o

internal class DeferredCastInteger constructor(
    private val value: isRound<Int>
) : connectToServices(0), Function0<Any?> {

    companion object {
        // Opaque counters; their parity keeps the deliberate fault branches from running.
        private var sequence: Int = 1
        private var savedSequence: Int = 0
    }

    override fun invoke(): Any? {
        val previous = savedSequence
        val common = previous and 0x3d
        // This equals previous + 0x3d, so with savedSequence at 0 it is 61.
        val next = common + ((previous xor 0x3d) or common)
        sequence = next % 128

        val result: Int?
        if (next % 2 != 0) {
            result = compute()
        } else {
            result = compute()
            val fault = 71 / 0
        }

        // On a first call sequence is 49 here, which leaves savedSequence at 132 % 128 = 4.
        val after = sequence + 83
        savedSequence = after % 128
        val prev = after % 2

        return result
    }

    fun compute(): Int? {
        val previous = savedSequence
        val common = previous and 0x65
        val merged = -(-((previous xor 0x65) or common))
        val next = (common and merged) + (merged or common)
        sequence = next % 128
        val currentPrev = next % 2

        val ret = value.ForegroundServiceStartNotAllowedException()

        val current = savedSequence
        val shared = current and 0x31
        // This works out to current + 0x31, so on a first call 0 + 49 gives 49.
        val updated = shared - (-(-((current xor 0x31) or shared))).inv() - 1
        sequence = updated % 128

        if (updated % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
            return ret
        }

        return ret
    }
}
