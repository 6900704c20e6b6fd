package o

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class CharCursor {
    @JvmField var index: Int = 0
    @JvmField var length: Int = 0
    @JvmField var position: Int = 0
    @JvmField var keyChar: Char = '\u0000'
    @JvmField var keyPosition: Int = 0
    @JvmField var lastChar: Char = '\u0000'

    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun prepare(key: Long, chars: CharArray, offset: Int): CharArray = chars.copyOf()
    }
}
