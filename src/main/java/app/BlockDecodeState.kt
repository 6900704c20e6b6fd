package app

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class BlockDecodeState {
    @JvmField var index: Int = 0
    @JvmField var left: Int = 0
    @JvmField var right: Int = 0
    @JvmField var rotation: Int = 0
    @JvmField var value: Int = 0

    companion object {
        private val keyTable = IntArray(0)

        @JvmStatic
        fun round(value: Int): Int = keyTable[value]

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun toggleKey(keys: IntArray) {
        }
    }
}
