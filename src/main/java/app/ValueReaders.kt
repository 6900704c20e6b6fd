/*
 * Reads a float or a Boolean by casting the source to its simple implementation, while stepping
 * two shared counters whose parity decides whether the read returns or throws. The counters
 * persist across calls, so each outcome depends on earlier calls.
 */
package app

class ValueReaders {
    private companion object {
        // Two counters stepped on every call; the parity of each step picks the branch taken
        private var stateIndex : Int = 0
        private var stateSeed : Int = 1

        private fun onTransact(index: FloatSource): Float {
            val current = stateIndex
            // (a and b) + (a or b) equals a + b, so this is current + 33; from 0 the seed becomes
            // 33.
            val stepped = (current and 0x22) + (current or 0x22) - 1
            stateSeed = stepped % 128
            val alignContent2 = (index as SimpleFloatSource).readFloat()

            val seed = stateSeed
            val sum = (seed and 0x58) + (seed or 0x58)
            // inv() plus twice sum gives sum - 1, so next is seed + 87; seed 33 gives 120, which
            // is even and returns.
            val next = sum.inv() + ((sum and 0.inv()) shl 1)
            stateIndex = next % 128
            if (next % 2 != 0) {
                // An odd step ends in an ArithmeticException
                65 / 0
            }
            return alignContent2
        }

        private fun value(data: ValueSource<Boolean>): Boolean {
            val filter3 = (stateSeed or 0x77)
            val extractData = filter3 shl 1
            val alignContent = -((stateSeed and 0x77).inv() and filter3)
            val getCallingPid = (extractData or alignContent) shl 1
            val mData = alignContent xor extractData
            // The steps above reduce to stateSeed + 0x77; seed 33 gives 152, stored as 24.
            val nextState = getCallingPid - mData
            stateIndex = nextState % 128
            val hashKeyForDisk =
                (if (nextState % 2 != 0) data as SimpleValueSource<Boolean> else data as SimpleValueSource<Boolean>).read() as Boolean
            if (nextState % 2 != 0) {
                // An odd step ends in an ArithmeticException
                9 / 0
            }

            val seed = stateIndex
            val flipped = (seed and 0x61.inv()) or (seed.inv() and 0x61)
            val carry = (seed and 0x61) shl 1
            // This is seed + 0x61, so index 24 gives 121, which is odd and returns.
            val next = (flipped and carry) + (carry or flipped)
            stateSeed = next % 128
            if (next % 2 == 0) {
                // An even step ends in a NullPointerException
                (null as Array<Any>?)!!.size
            }
            return hashKeyForDisk
        }
    }

}
