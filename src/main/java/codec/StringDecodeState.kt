package codec

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class StringDecodeState {
    @JvmField var position: Int = 0
    @JvmField var length: Int = 0
}
