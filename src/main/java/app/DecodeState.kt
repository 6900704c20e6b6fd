package app

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class DecodeState {
    @JvmField var index: Int = 0
    @JvmField var value: Int = 0
    @JvmField var length: Int = 0
    @JvmField var count: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var previous: Char = '\u0000'
    @JvmField var position: Int = 0
    @JvmField var seed: Int = 0
}
