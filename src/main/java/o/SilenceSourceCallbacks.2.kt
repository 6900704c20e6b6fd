package o

class SilenceSourceCallbacks {
    companion object {
        private var stateA = 1
        private var stateB = 0

        // Reads an integer from the source and advances the shared counters around the read.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        private fun readValue(source: ValueSource<Int>): Int {
            // Equals stateA + 0x51, since (a xor b) or (a and b) is a or b and the subtrahend is a
            // xor b.
            val first = ((stateA xor 0x51) or (stateA and 0x51)).shl(1) + -(((stateA.inv() and 0x51)) or (stateA and 0x51.inv()))
            stateB = first % 128
            val internal = source as ValueHolder<Int>
            val value = (internal.get() as Number).toInt()
            // Equals stateA + 61.
            val second = ((stateA or 62) shl 1) - (stateA xor 62) - 1
            stateB = second % 128
            if (second % 2 == 0) {
                return value
            }
            // An odd counter ends in an ArithmeticException.
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val quotient = 50 / 0
            return value
        }

        // Reads an integer from the source and advances the shared counters around the read.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        private fun readValueAlt(source: ValueSource<Int>): Int {
            val first = (stateA and 107) + (stateA or 107)
            stateB = first % 128
            val internal = source as ValueHolder<Int>
            val value = (internal.get() as Number).toInt()
            // Equals stateB + 47, since (a and b) + (a or b) is a + b.
            val second = (stateB and 47) + (stateB or 47)
            stateA = second % 128
            return value
        }
    }
}
