/*
 * Holds five decode counters and static helpers over an empty key table. With keyTable empty,
 * roundFunction and roundValue throw for any index, and mixKeys and reverseKeys reach
 * transformKeys, which leaves the array unchanged.
 */
package app

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class BlockCipherState {
    @JvmField var left: Int = 0
    @JvmField var index: Int = 0
    @JvmField var right: Int = 0
    @JvmField var position: Int = 0
    @JvmField var length: Int = 0

    companion object {
        private val keyTable = IntArray(0)

        @JvmStatic
        fun roundFunction(value: Int): Int = keyTable[value]

        @JvmStatic
        fun roundValue(value: Int): Int = keyTable[value]

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun transformKeys(keys: IntArray) {
        }

        @JvmStatic
        fun mixKeys(keys: IntArray) = transformKeys(keys)

        @JvmStatic
        fun reverseKeys(keys: IntArray) = transformKeys(keys)
    }
}
