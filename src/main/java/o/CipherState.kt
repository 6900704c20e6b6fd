package o

/** The running state of one hidden-string decode: the position reached and the current key. */
class CipherState {
    @JvmField
    var index: Int = 0

    @JvmField
    var key: Char = '\u0000'
}
