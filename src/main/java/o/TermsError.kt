package o

/** Why a terms step failed; message is the cause that the error report carries. */
open class TermsError(val message: Throwable?) {
    object Unknown : TermsError(null)
}
