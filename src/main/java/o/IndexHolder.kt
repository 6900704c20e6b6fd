package o

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class IndexHolder {
    @JvmField var index: Int = 0
    @JvmField var position: Int = 0
    @JvmField var ref: Int = 0
    @JvmField var lastChar: Char = '\u0000'
}
