package o

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class CipherCursor {
    @JvmField var index: Int = 0
    @JvmField var current: Char = '\u0000'
}
