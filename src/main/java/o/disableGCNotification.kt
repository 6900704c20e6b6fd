package o

/** The code's hidden-string runtime with its tables empty: the running state of one decode. */
class disableGCNotification {
    @JvmField var SuppressLint: Int = 0
}
