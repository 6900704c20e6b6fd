package app

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class DecoderState {
    @JvmField var index: Int = 0
    @JvmField var value: Char = '\u0000'
    @JvmField var shift: Int = 0
}
