package o

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class DecoderState {
    @JvmField var index: Int = 0
    @JvmField var position: Int = 0
    @JvmField var value: Int = 0
    @JvmField var secondColumn: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var previous: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var secondChar: Char = '\u0000'
    @JvmField var count: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var rotation: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var last: Int = 0
    @JvmField var firstChar: Char = '\u0000'
    @JvmField var second: Char = '\u0000'
    @JvmField var first: Char = '\u0000'
}
