/*
 * Wraps an isRound<Float> and, when invoked, returns its value rounded to an Int. roundedValue
 * reads the float from value.ForegroundServiceStartNotAllowedException(), rejects NaN and then
 * applies Math.round. Both methods step two counters in the companion object, which all instances
 * share, by adding constants and reducing modulo 128.
 */
package o

internal class DeferredRoundedFloat constructor(
    private val value: isRound<Float>
) : connectToServices(0), Function0<Any?> {

    companion object {
        // Opaque counters; their parity keeps the deliberate fault branches from running.
        private var sequence: Int = 1
        private var savedSequence: Int = 0
    }

    override fun invoke(): Any? {
        val start = savedSequence + 13
        sequence = start % 128
        val prev = start % 2
        val andIncrement = roundedValue()

        val current = sequence
        val doubled = ((current or 0x46) shl 1) - (current xor 0x46)
        // Adding doubled or -1 yields doubled - 1, and doubled itself is current + 0x46.
        val next = (doubled and 0.inv()) + (doubled or -1)
        savedSequence = next % 128
        if (next % 2 != 0) {
            val fault = 38 / 0
            return andIncrement
        }
        return andIncrement
    }

    fun roundedValue(): Int? {
        val start = savedSequence
        val first = ((start or 0x2d) shl 1) - (start xor 0x2d)
        sequence = first % 128
        val typecastPredicate = first % 2
        val floatValue = value.ForegroundServiceStartNotAllowedException()

        val current = savedSequence
        val second = (current and 0x13) + (current or 0x13)
        sequence = second % 128
        val isNaN = floatValue.isNaN()
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        // Math.round would turn NaN into 0, so this check makes NaN input fail with
        // IllegalArgumentException instead of yielding a number.
        if (isNaN) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }

        val beforeRound = savedSequence
        val third = (beforeRound and 0x6d) + (beforeRound or 0x6d)
        sequence = third % 128
        val interval = third % 2

        // Math.round on a Float rounds half up to an Int, so 2.5f gives 3 and -2.5f gives -2.
        // Infinities clamp to Int.MAX_VALUE or Int.MIN_VALUE.
        val rounding = Math.round(floatValue)

        val afterRound = sequence
        val flipped = (afterRound and 0x39.inv()) or (afterRound.inv() and 0x39)
        val carry = (afterRound and 0x39) shl 1
        val fourth = (flipped xor carry) + ((carry and flipped) shl 1)
        savedSequence = fourth % 128
        val threshold = fourth % 2

        val saved = savedSequence
        // These steps reduce to saved + 3, so on a first call 38 becomes 41.
        val fifth = (((saved xor 3) or (saved and 3)) shl 1) - (-((saved.inv() and 3) or (saved and 3.inv()))).inv() - 1
        sequence = fifth % 128
        val fifthPeriod = fifth % 2

        val result: Int? = rounding

        val last = sequence
        val common = last and 0x6b
        val sixth = (((last xor 0x6b) or common) shl 1) - ((last or 0x6b) and common.inv())
        savedSequence = sixth % 128
        if (sixth % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
            return result
        }
        return result
    }
}
