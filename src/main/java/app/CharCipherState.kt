package app

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class CharCipherState {
    @JvmField var position: Int = 0
    @JvmField var length: Int = 0
    @JvmField var left: Int = 0
    @JvmField var index: Int = 0
    @JvmField var right: Int = 0
    @JvmField var value: Int = 0

    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun prepare(key: Long, chars: CharArray, offset: Int): CharArray = chars.copyOf()
    }
}
