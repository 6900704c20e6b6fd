/*
 * Rounds the read float and the start value to the nearest Int and packs their difference into the
 * high 32 bits of a Long. A NaN in either value stops the computation with
 * IllegalArgumentException. invoke casts its argument to OffsetScope, delegates to computeOffset
 * and boxes the result through PackedOffset.box. The companion counters are shared by both
 * methods, and their parity picks the branches.
 */
package app

internal class RoundedOffsetLambda(private var start: Holders.FloatHolder, private var source: ValueSource<Float>) : BaseLambda(1), UnaryFunction<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        val i = stateIndex + 73
        stateSeed = i % 128
        val indices = PackedOffset.box(computeOffset(obj as OffsetScope))
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val i2 = stateIndex + 91
        stateSeed = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return indices
    }

    fun computeOffset(receiver: OffsetScope): Long {
        val i = stateSeed + 9
        stateIndex = i % 128
        val f: Float = ValueReads.readFloat(source)
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        stateIndex = (stateSeed + 67) % 128
        stateSeed = (stateIndex + 97) % 128
        val floatValue = f.toFloat()
        // Math.round silently maps NaN to 0, so this check rejects NaN before rounding instead of
        // letting it turn into a zero offset.
        if (floatValue.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        stateSeed = (stateIndex + 93) % 128
        // Math.round on a Float returns an Int and rounds halves upward, so 2.5 becomes 3 and -2.5
        // becomes -2.
        val roundToInt = Math.round(floatValue)
        stateIndex = (stateSeed + 29) % 128
        val value = start.value
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        val i2 = stateIndex + 79
        stateSeed = i2 % 128
        val startRounded = Math.round(value)
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        stateIndex = (stateSeed + 25) % 128
        val i3 = stateSeed + 87
        stateIndex = i3 % 128
        val packed = if (i3 % 2 == 0) {
            // With f = 7.6 and start = 2.4, the rounded values are 8 and 2, and the difference 6
            // is packed as 25769803776.
            PackedOffset.create((roundToInt - startRounded).toLong() shl 32 or 0L)
        } else {
            PackedOffset.create(0L % ((roundToInt shr startRounded).toLong() shl 71))
        }
        val i4 = stateSeed + 29
        stateIndex = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return packed
    }

    companion object {
        // Shared counters; the parity of each update selects which branch runs.
        private var stateIndex = 0
        private var stateSeed = 1
    }
}
