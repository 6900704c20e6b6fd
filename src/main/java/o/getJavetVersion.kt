package o

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class getJavetVersion {
    @JvmField var ForegroundServiceStartNotAllowedException: Int = 0
    @JvmField var SuppressLint: Int = 0
}
