package o

/** The terms of service and privacy notice state that the legal screens read and change. */
interface TermsSource {
    suspend fun fetchProvision(): ProvisionResponse

    suspend fun fetchPair(): SuspendResult

    suspend fun isLegalValid(): Boolean

    suspend fun hasPendingCheck(): Boolean

    suspend fun acceptTerms(): TermsOutcome<TermsError, Absent>

    suspend fun acknowledgePrivacy(): TermsOutcome<TermsError, Absent>

    suspend fun checkTerms(): TermsOutcome<TermsError, Absent>

    suspend fun submitTerms(): TermsOutcome<TermsError, Absent>

    val threadVerifier: ThreadVerifier
}
