package o

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class enableGCNotification {
    @JvmField var ForegroundServiceStartNotAllowedException: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var value: Int = 0

    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun ForegroundServiceStartNotAllowedException(key: Long, chars: CharArray, offset: Int): CharArray = chars.copyOf()

        @JvmStatic
        fun unpack(key: Long, chars: CharArray, offset: Int): CharArray = ForegroundServiceStartNotAllowedException(key, chars, offset)
    }
}
