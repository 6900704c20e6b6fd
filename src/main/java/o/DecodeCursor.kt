package o

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class DecodeCursor {
    @JvmField var index: Int = 0
    @JvmField var length: Int = 0
    @JvmField var position: Int = 0
    @JvmField var key: Int = 0
}
