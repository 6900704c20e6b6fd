package o

/**
 * Maps a [BillingFailure] to a [PremiumError] keyed by the failure code's name.
 */
fun toPremiumError(failure: BillingFailure): PremiumError {
    // The key comes from the code's name, so renaming a code changes it.
    val key = failure.code.name
    val message = "A billing client error occurred: ${failure.message}"
    return PremiumError(key, message)
}
