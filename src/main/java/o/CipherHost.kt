package o

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class CipherHost {
    @JvmField var left: Int = 0
    @JvmField var blockIndex: Int = 0
    @JvmField var right: Int = 0

    companion object {
        private val keyTable = IntArray(0)

        @JvmStatic
        fun mix(value: Int): Int = keyTable[value]

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun expandKeys(keys: IntArray) {
        }
    }
}
