package o

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class V8Host {
    @JvmField var ServiceStartNotAllowedException: Int = 0
    @JvmField var TargetApi: Int = 0
    @JvmField var SuppressLint: Int = 0
    @JvmField var left: Int = 0
    @JvmField var index: Int = 0
    @JvmField var right: Int = 0

    companion object {
        private val keyTable = IntArray(0)

        @JvmStatic
        fun SuppressLint(value: Int): Int = keyTable[value]

        @JvmStatic
        fun mix(value: Int): Int = keyTable[value]

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun TargetApi(keys: IntArray) {
        }

        @JvmStatic
        fun swapKeyOrder(keys: IntArray) = TargetApi(keys)
    }
}
