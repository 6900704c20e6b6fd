package o

/** The errors that the purchase screens report. */
object ErrorReports {
    /** The store could not be reached. */
    object ConnectionError

    fun connectionError(): Any = ConnectionError
}
