package support

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class KeyedCursor {
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
}
