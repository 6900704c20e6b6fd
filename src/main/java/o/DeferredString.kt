/*
 * Wraps an isRound<String> as a no-argument function. Through compute, invoke returns the string
 * from value.ForegroundServiceStartNotAllowedException() unchanged. Each method rewrites two
 * counters in the companion object, shared by all instances, by adding constants and reducing
 * modulo 128.
 */
package o

internal class DeferredString constructor(
    private val value: isRound<String>
) : connectToServices(0), Function0<Any?> {

    companion object {
        // Opaque counters; their parity keeps the deliberate fault branches from running.
        private var sequence: Int = 1
        private var savedSequence: Int = 0
    }

    override fun invoke(): Any? {
        val previous = savedSequence
        val common = previous and 0x39
        // This reduces to previous + 0x39, so a first call sets sequence to 57.
        val next = common - (-(-((previous xor 0x39) or common))).inv() - 1
        sequence = next % 128

        val asStringOrNullStr: String?
        if (next % 2 != 0) {
            asStringOrNullStr = this.compute()
        } else {
            asStringOrNullStr = this.compute()
            val length = (null as Array<Any>?)!!.size
        }

        // On a first call sequence is still 57, so savedSequence becomes 76.
        val after = sequence + 19
        savedSequence = after % 128
        if (after % 2 == 0) {
            return asStringOrNullStr
        }
        (null as Any?)!!.hashCode()
        return asStringOrNullStr
    }

    fun compute(): String? {
        val previous = sequence
        val doubled = ((previous or 0x46) shl 1) - (previous xor 0x46)
        // doubled is previous + 0x46 and this line subtracts one, so 57 becomes 126.
        val next = ((doubled or -1) shl 1) - doubled.inv()
        savedSequence = next % 128
        val currentSum = next % 2

        val result = value.ForegroundServiceStartNotAllowedException()

        val current = sequence
        val common = current and 0x35
        val updated = common + ((current xor 0x35) or common)
        savedSequence = updated % 128
        val nextVal = updated % 2

        return result
    }
}
