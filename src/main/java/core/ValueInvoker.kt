/*
 * Provides a static entry point that passes its twenty-one arguments unchanged to value(), with
 * integer arithmetic on two private companion counters around the call; the parity of the final
 * sum decides between returning and throwing NullPointerException.
 */
package core

class ValueInvoker {
    companion object {
        /**
         * Starts at 1 and is rewritten after the call to value().
         */
        private var branchState = 1
        private var branchCounter = 0

        // Forwards every argument to value(); the arithmetic around the call only updates the branch state.
        @JvmStatic
        fun invokeValue(
            floatValue: Float,
            longValue: Long,
            flag: Boolean,
            secondLong: Long,
            floats: FloatArray,
            nodes: Array<Node>,
            host: Host,
            secondFloat: Float,
            thirdFloat: Float,
            fourthFloat: Float,
            secondFlag: Boolean,
            node: Node,
            thirdFlag: Boolean,
            position: Position,
            optionalFloat: Float?,
            fifthFloat: Float,
            thirdLong: Long,
            palette: Palette,
            firstInt: Int,
            secondInt: Int,
            thirdInt: Int
        ) {
            val entryState = branchState
            val entryMasked = entryState and 0x43
            // The double negation cancels and inv() gives -v-1, so this equals (s and 0x43) + (s
            // or 0x43), that is s + 0x43: 68 from state 1.
            val entrySum = entryMasked - (-(-(entryState xor 0x43 or entryMasked))).inv() - 1
            branchCounter = entrySum % 128
            val falseMarker = 2
            val entryParity = entrySum % 2

            val secondState = branchState
            val secondSum = (secondState and 0x54) + (secondState or 0x54)
            // Adding (x and -1) and (x or -1) gives x - 1: 85 - 1 = 84.
            val secondAdjusted = (secondSum and 0.inv()) + (secondSum or -1)
            branchCounter = secondAdjusted % 128
            val secondParity = secondAdjusted % 2

            val thirdState = branchState
            val thirdMasked = thirdState and 0xf
            // This is state + 15, so state 1 leaves the counter at 16.
            val thirdSum = thirdMasked + (thirdState xor 0xf or thirdMasked)
            branchCounter = thirdSum % 128
            val thirdParity = thirdSum % 2

            value(
                floatValue, longValue, flag, secondLong, floats, nodes, host, secondFloat, thirdFloat,
                fourthFloat, secondFlag, node, thirdFlag, position, optionalFloat, fifthFloat, thirdLong,
                palette, firstInt, secondInt, thirdInt
            )

            val exitCounter = branchCounter
            val exitMasked = exitCounter and 0x51
            val exitCombined = exitCounter xor 0x51 or exitMasked
            // This is counter + 0x51: 16 gives 97, the new state.
            val exitSum = (exitMasked and exitCombined) + (exitCombined or exitMasked)
            branchState = exitSum % 128
            // An odd sum returns and an even one throws; if value() leaves the counter alone, an
            // odd state yields an odd sum, keeping the state odd.
            if ((if (exitSum % 2 == 0) 39 else falseMarker) != 39) {
                return
            }
            throw NullPointerException()
        }
    }
}
