/*
 * Forwards one value to a BooleanReceiver or FloatSetter, or reads one from a ValueSupplier, and
 * around each call adds a fixed constant to one counter and stores the sum modulo 128 in the
 * other. The counters start at 0 and 1 and only ever grow by positive amounts, so they stay in
 * 0..127. Because all helpers share them, what each helper computes depends on which helpers ran
 * before it. sendBoolean forwards its flag unchanged.
 */
package o

// Helpers that pass boolean and float values to callbacks and read float values
// from suppliers. Every helper also advances the two shared state counters.
class ValueCallbacks {
    companion object {
        private var primaryState = 0
        private var secondaryState = 1

        // Passes TRUE whatever the flag says.
        @JvmStatic
        private fun sendTrue(round: BooleanReceiver<Boolean>, booleanValue: Boolean) {
            val i2 = primaryState
            val i3 = i2 and 0x11
            // The masking reduces to primaryState + 17, so primaryState 0 gives 17, which is
            // stored as secondaryState 17; its parity picks the branch.
            val i = ((i2 or 0x11) and i3.inv()) + (i3 shl 1)
            secondaryState = i % 128
            if (i % 2 == 0) {
                round.receive(true)
                val i4 = 77 / 0
            } else {
                round.receive(true)
            }
            val i5 = secondaryState + 112 - 1
            primaryState = i5 % 128
            val i6 = i5 % 2
        }

        @JvmStatic
        private fun readFloat(internal: ValueSupplier<Float>): Float {
            val i = primaryState
            // Equals primaryState + 91, so primaryState 0 gives 91.
            val i1 = (i xor 0x5c) + ((i and 0x5c) shl 1) + 0 - 1
            secondaryState = i1 % 128
            val floatValue: Float
            if (i1 % 2 == 0) {
                floatValue = internal.get()
                (null as Any?)!!.hashCode()
            } else {
                floatValue = internal.get()
            }
            val i3 = secondaryState
            val i4 = i3 and 0x37
            // (i3 and 0x37) + (i3 or 0x37) equals i3 + 55, so secondaryState 91 yields
            // primaryState 146 % 128 = 18.
            val i5 = i4 + ((i3 xor 0x37) or i4)
            primaryState = i5 % 128
            if (i5 % 2 != 0) {
                val length = (null as Array<Any>?)!!.size
                return floatValue
            }
            return floatValue
        }

        @JvmStatic
        private fun sendFloat(insets: FloatSetter, value: Float) {
            val i = primaryState
            val i1 = i + 90 - 1
            secondaryState = i1 % 128
            val i2 = i1 % 2
            insets.set(value)
            val i3 = primaryState
            val i4 = i3 xor 0x47
            val i5 = (i3 and 0x47) shl 1
            // The xor part plus the doubled and part equals primaryState + 71, which is written to
            // secondaryState modulo 128.
            val i6 = (i4 and i5) + (i5 or i4)
            secondaryState = i6 % 128
            val i7 = i6 % 2
        }

        @JvmStatic
        private fun sendBoolean(round: BooleanReceiver<Boolean>, booleanValue: Boolean) {
            val i2 = secondaryState
            val i3 = i2 xor 0x31
            val i4 = -(-((i2 and 0x31) shl 1))
            // Adds 49 to secondaryState, because the double negation leaves the shifted value
            // unchanged.
            val i = (i3 and i4) + (i4 or i3)
            primaryState = i % 128
            val i5 = i % 2
            round.receive(booleanValue)
            val i6 = secondaryState + 115
            primaryState = i6 % 128
            if (i6 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        @JvmStatic
        private fun value(internal: ValueSupplier<Float>): Float {
            val i = primaryState
            val i1 = i and 0x7d
            // Equals primaryState + 125, so primaryState 10 gives 135, which is stored as
            // secondaryState 7.
            val i2 = ((i or 0x7d) and i1.inv()) + (i1 shl 1)
            secondaryState = i2 % 128
            val floatValue: Float
            if (i2 % 2 != 0) {
                floatValue = internal.get()
            } else {
                floatValue = internal.get()
                (null as Any?)!!.hashCode()
            }
            return floatValue
        }
    }
}
