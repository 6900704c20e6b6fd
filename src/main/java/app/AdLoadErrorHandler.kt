/*
 * Keeps two shared float boxes in step with the long value carried by each incoming event, and
 * serves as a one-argument callback. invoke casts its argument to ValueSource.LongEvent and passes
 * it to checkPriority. checkPriority compares start with the value as a float and end with its Int
 * conversion, and writes each box only when the two differ. Between steps, the companion counters
 * are rewritten modulo 128, so every call changes state that all instances share.
 */
package app

internal class AdLoadErrorHandler(
    private val start: Box<Float>,
    private val end: Box<Float>
) : ArityLambda(1), SingleArgCallback<Any?, Any?> {

    /**
     * The start box is read and written with the long converted straight to float. The end box
     * goes through the whole-number accessors, using the long narrowed by LongConversions.asInt.
     */
    fun checkPriority(p0: ValueSource.LongEvent) {
        val i = sequenceA
        val i1 = i and 121
        val i2 = (i xor 121) or i1
        // The bitwise terms reduce to plain addition, since 2*(a or b) - (a xor b) equals a + b,
        // so this is sequenceA + 121.
        val i3 = ((i1 or i2) shl 1) - (i2 xor i1)
        // Kotlin's % keeps the sign of the dividend, and the later i % 2 != 0 tests are still true
        // for odd negative values.
        sequenceB = i3 % 128
        val value = FloatBoxes.read(start)
        if (i3 % 2 != 0) throw NullPointerException()
        val i5 = sequenceB
        val i6 = (i5 xor 37) + ((i5 and 37) shl 1)
        sequenceA = i6 % 128
        val target = LongConversions.asFloat(p0.longValue())
        if (i6 % 2 == 0) throw NullPointerException()
        val i9 = sequenceA
        val i10 = i9 and 73
        val i11 = ((i9 xor 73) or i10) shl 1
        val i12 = -((i9 or 73) and i10.inv())
        val i13 = ((i11 or i12) shl 1) - (i12 xor i11)
        sequenceB = i13 % 128
        val startUnchanged: Boolean
        // This is an exact float comparison, and when the values match the start box is left
        // untouched.
        if (value == target) {
            val i16 = sequenceA
            val i17 = (i16 xor 89) + ((i16 and 89) shl 1)
            sequenceB = i17 % 128
            val i19 = sequenceA + 125 - 1
            val i20 = ((i19 or -1) shl 1) - i19.inv()
            sequenceB = i20 % 128
            startUnchanged = true
        } else {
            val i16 = sequenceA
            val i17 = ((i16 or 9) shl 1) - (i16 xor 9)
            sequenceB = i17 % 128
            startUnchanged = false
        }
        if (!startUnchanged) {
            val i16 = sequenceB
            val i17 = (i16 xor 104) + ((i16 and 104) shl 1)
            val i18 = i17.inv() + (i17 shl 1)
            sequenceA = i18 % 128
            FloatBoxes.write(start, LongConversions.asFloat(p0.longValue()))
            if (i18 % 2 == 0) throw NullPointerException()
            val i20 = sequenceB
            val i21 = i20 and 101
            val i22 = (i20 xor 101) or i21
            val i23 = ((i21 or i22) shl 1) - (i22 xor i21)
            sequenceA = i23 % 128
        }
        val endValue = FloatBoxes.readWhole(end)
        val l = p0.longValue()
        val i16 = sequenceA
        val i17 = ((i16 or 117) shl 1) - (-(i16 xor 117)).inv() - 1
        sequenceB = i17 % 128
        val endUnchanged: Boolean
        // The narrowed Int is widened back to float before it is compared with the whole reading
        // taken from end.
        if (endValue == LongConversions.asInt(l).toFloat()) {
            val i22 = sequenceA + 6
            val i20 = i22.inv() + (i22 shl 1)
            sequenceB = i20 % 128
            val i23 = sequenceB
            val i24 = i23 and 37
            val i25 = (i23 xor 37) or i24
            val i26 = (i24 xor i25) + ((i25 and i24) shl 1)
            sequenceA = i26 % 128
            endUnchanged = true
        } else {
            val i20 = sequenceB
            val i21 = (i20 and 23) + (i20 or 23)
            sequenceA = i21 % 128
            endUnchanged = false
        }
        if (!endUnchanged) {
            val i20 = sequenceA
            val i21 = ((i20 and 121.inv()) or (i20.inv() and 121)) - (-(-((i20 and 121) shl 1))).inv() - 1
            sequenceB = i21 % 128
            val wholeValue = LongConversions.asInt(p0.longValue())
            if (i21 % 2 != 0) throw NullPointerException()
            val i23 = sequenceB + 116 - 1
            sequenceA = i23 % 128
            FloatBoxes.writeWhole(end, wholeValue)
            if (i23 % 2 == 0) throw NullPointerException()
        }
        val i20 = sequenceB
        val i21 = (i20 and 9) + (i20 or 9)
        sequenceA = i21 % 128
    }

    override fun invoke(obj: Any?): Any? {
        val i = sequenceB
        val i1 = (i and 75.inv()) or (i.inv() and 75)
        val i2 = (i and 75) shl 1
        val i3 = (i1 and i2) + (i2 or i1)
        sequenceA = i3 % 128
        // A null argument or one that is not a LongEvent throws here, before either box is read.
        checkPriority(obj as ValueSource.LongEvent)
        // The callback returns UnitValue.INSTANCE whenever it completes, whatever the boxes held.
        val result = UnitValue.INSTANCE
        val i5 = sequenceA
        val i6 = i5 and 29
        val i7 = ((i5 or 29) and i6.inv()) + (i6 shl 1)
        sequenceB = i7 % 128
        if (i7 % 2 != 0) throw NullPointerException()
        return result
    }

    companion object {
        // Counters advanced on every call; their parity decides whether a deliberate NullPointerException is thrown.
        private var sequenceA = 1
        /**
         * The counters start with opposite parity, sequenceA odd and sequenceB even.
         */
        private var sequenceB = 0
    }
}
