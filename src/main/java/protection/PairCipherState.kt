package protection

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class PairCipherState {
    @JvmField var index: Int = 0
    @JvmField var secondColumn: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var second: Char = '\u0000'
    @JvmField var first: Char = '\u0000'
    @JvmField var firstRow: Int = 0
    @JvmField var currentKey: Int = 0
}
