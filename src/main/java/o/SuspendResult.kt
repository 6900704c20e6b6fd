package o

/** The user ID with the privacy notice text shown to that user. */
data class SuspendResult(val userId: String, val terms: String)
