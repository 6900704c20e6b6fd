package o

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class setLibraryReloadable {
    @JvmField var value: Int = 0
    @JvmField var TargetApi: Char = '\u0000'
}
