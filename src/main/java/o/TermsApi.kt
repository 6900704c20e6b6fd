/*
 * Exposes the terms URL and two version checks as flows, and offers suspend calls that record
 * consent, store a version, set a pending-acknowledgement flag and publish the current version.
 */
package o

import kotlinx.coroutines.flow.Flow

/** The stored legal state that TermsRepository reads and updates. */
interface TermsApi {
    fun termsUrl(): Flow<String?>

    fun checkRemoteTermsVersion(): Flow<Boolean>

    fun versionMarkerPresent(): Flow<Boolean>

    suspend fun consentToLatestLegalText(consent: Boolean?)

    suspend fun updateCurrentVersion(version: String): Boolean

    suspend fun setPendingAcknowledgement(pending: Boolean)

    suspend fun publishCurrentVersion(): TermsOutcome<TermsError, Absent>
}
