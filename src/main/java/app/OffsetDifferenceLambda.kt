/*
 * Turns a read number into a packed Long offset: the number minus start, minus end, truncated to
 * Int and stored in the high 32 bits with a zero low half. invoke casts its argument to
 * OffsetScope, calls computeOffset and boxes the Long through PackedOffset.box. Both methods
 * update the shared companion counters, so which branch runs depends on the order of earlier
 * calls.
 */
package app

internal class OffsetDifferenceLambda(private var start: Holders.FloatHolder, private var end: Holders.FloatHolder, private var source: ValueSource<Float>) : BaseLambda(1), UnaryFunction<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        val i = (stateIndex + 126) - 1
        stateSeed = i % 128
        val indices = PackedOffset.box(computeOffset(obj as OffsetScope))
        val i2 = stateIndex + 15
        stateSeed = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return indices
    }

    fun computeOffset(receiver: OffsetScope): Long {
        val i = (stateSeed + 86) - 1
        stateIndex = i % 128
        val number: Number = ValueReads.readNumber(source)
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val i2 = stateSeed + 1
        stateIndex = i2 % 128
        val shifted = if (i2 % 2 != 0) {
            number.toFloat() % start.value
        } else {
            number.toFloat() - start.value
        }
        // Float.toInt truncates toward zero, turns NaN into 0 and clamps out-of-range values to
        // the Int bounds; for example, number 10, start 3 and end 2 give 5.
        val floatValue = (shifted - end.value).toInt()
        stateIndex = (stateSeed + 115) % 128
        // Shifting by 32 drops the sign-extended upper bits of the Long, so 5 packs as 21474836480
        // and -1 packs as 0xFFFFFFFF00000000.
        val packed = PackedOffset.create(floatValue.toLong() shl 32 or 0L)
        val i3 = stateSeed + 53
        stateIndex = i3 % 128
        if (i3 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return packed
    }

    companion object {
        // Shared counters; the parity of each update selects which branch runs.
        private var stateIndex = 0
        private var stateSeed = 1
    }
}
