/*
 * Answers each SourceInfoUpdater callback by forwarding to CodecMaxValues or the holder, while two
 * counters shared by all instances are stepped on every call. Each callback adds a constant to one
 * counter through bitwise sums, stores it mod 128, and lets that sum's parity pick a branch.
 */
package app

// The counters pick a branch by parity; the branch that is not expected throws.
class EventDispatcherLambda internal constructor(match: FloatPair<Float, Float>) : SourceInfoUpdater(match) {
    override fun onReset() {
        val i1 = counter + 76
        // Equals i1 - 1, since i1 or -1 is -1; counter 1 gives 76, even, so the flag becomes true.
        val i2 = ((i1 or -1) shl 1) - i1.inv()
        phase = i2 % 128
        if (i2 % 2 != 0) {
            CodecMaxValues.setFlag(false)
        } else {
            CodecMaxValues.setFlag(true)
        }
        val i3 = counter + 26 - 1
        phase = i3 % 128
    }

    override fun onSelect() {
        val value = counter
        val i = value and 0x5d
        // Sums to value + 93; counter 1 gives 94, taking the non-throwing branch.
        val i2 = ((value or 0x5d) and i.inv()) - (-(-(i shl 1))).inv() - 1
        phase = i2 % 128
        if (i2 % 2 == 0) {
            CodecMaxValues.setMode(CodecMaxValues.Mode.MANUAL)
        } else {
            CodecMaxValues.setMode(CodecMaxValues.Mode.MANUAL)
            throw NullPointerException()
        }
        val i4 = phase
        // (a and b) + (a or b) equals a + b, so 94 gives counter 7.
        val i5 = (i4 and 0x29) + (i4 or 0x29)
        counter = i5 % 128
    }

    override fun onClear() {
        val value = counter
        val i3 = value xor 0x45
        val i4 = ((value and 0x45) or i3) shl 1
        val i5 = -i3
        // Adds up to value + 69; counter 1 gives 70, skipping the throw.
        val i1 = (i4 xor i5) + ((i4 and i5) shl 1)
        phase = i1 % 128
        if (i1 % 2 != 0) {
            CodecMaxValues.getType()
            throw ArithmeticException("/ by zero")
        } else {
            CodecMaxValues.getType()
        }
        val i6 = counter + 65
        phase = i6 % 128
        if (i6 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onUpdate(f: Float, f2: Float, f3: Float, f4: Float) {
        val value = counter
        val i = (value and 0x11.inv()) or (value.inv() and 0x11)
        val i1 = -(-((value and 0x11) shl 1))
        val i2 = (i and i1) + (i1 or i)
        phase = i2 % 128
        CodecMaxValues.setArea(f, f2, f3, f4)
        val textViewHolder2 = holder()
        val value1 = counter
        val i4 = value1 and 0x37
        val i5 = ((value1 xor 0x37) or i4) shl 1
        val i6 = -((value1 or 0x37) and i4.inv())
        val i7 = (i5 xor i6) + ((i6 and i5) shl 1)
        phase = i7 % 128
        val sources: AdMediaSources
        val z: Boolean
        // i7 is value1 + 55, so z is true only when that sum is odd.
        if (i7 % 2 != 0) {
            sources = holder().get()
            z = true
        } else {
            sources = holder().get()
            z = false
        }
        // Float division: a zero f3 or f4 yields infinity or NaN, not an exception.
        val advancedAudioPlayerView = FloatPair<Float, Float>(f / f3, f2 / f4)
        val i8 = phase
        val i9 = i8 and 0x1f
        val i10 = ((i8 xor 0x1f) or i9) shl 1
        val i11 = -((i8 or 0x1f) and i9.inv())
        val i12 = ((i10 or i11) shl 1) - (i11 xor i10)
        // Reduces to phase + 31, taken mod 128.
        counter = i12 % 128
        val adMediaSources = AdMediaSources.update(sources, z, z, z, z, advancedAudioPlayerView, false, 47)
        textViewHolder2.set(adMediaSources)
        val value2 = counter
        val i14 = (value2 and 9.inv()) or (value2.inv() and 9)
        val i15 = (value2 and 9) shl 1
        val i16 = (i14 and i15) + (i15 or i14)
        phase = i16 % 128
    }

    override fun onInit(f: Float, f2: Float, f3: Float, f4: Float) {
        // Throws when phase is odd; counter is written before the check.
        val i1 = phase + 4 - 1
        counter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Shared by every instance through the companion object.
         */
        private var phase = 0
        private var counter = 1
    }
}
