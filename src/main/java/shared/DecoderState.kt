package shared

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class DecoderState {
    @JvmField var index: Int = 0
    @JvmField var current: Int = 0
    @JvmField var shift: Int = 0
}
