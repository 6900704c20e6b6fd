package common

/** The events that the restore-purchases screen reports to Ramen. */
object RestorePurchasesEvents {
    /** The signed-in Google account gave no e-mail address. */
    object EmailMissing

    fun emailMissing(): Any = EmailMissing
}
