package decoding

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class DecodeCounter {
    @JvmField var index: Int = 0
    @JvmField var length: Int = 0
}
