package o

import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 26: when the terms and privacy notice are asked for again, and what accepting them stores or reports. */
class TermsRepositoryTest {
    private val stored = mutableListOf<String>()
    private val reports = mutableListOf<String>()

    private val api = object : TermsApi {
        override fun termsUrl(): Flow<String?> = flowOf(null)
        override fun checkRemoteTermsVersion(): Flow<Boolean> = flowOf(false)
        override fun versionMarkerPresent(): Flow<Boolean> = flowOf(false)
        override suspend fun consentToLatestLegalText(consent: Boolean?) {}
        override suspend fun updateCurrentVersion(version: String) = false
        override suspend fun setPendingAcknowledgement(pending: Boolean) {}
        override suspend fun publishCurrentVersion(): TermsOutcome<TermsError, Absent> = TermsOutcome.Ok(Absent)
    }

    private fun repository(storeLegalBody: TermsOutcome<TermsError, Absent>) = TermsRepository(
        reporterFactory = { reports.add(it) },
        api = api,
        getCurrentVersion = { "2" },
        getLegalText = { "terms v2" },
        getLastUpdated = { null },
        getFallbackTerms = { "https://example.invalid/terms" },
        getLastKnownVersion = { "terms v1" },
        hasTimestampChanged = { true },
        getMockHtmlTerms = { "" },
        getUserID = { "user-2" },
        getStoredUserID = { "user-1" },
        promptPrivacyForCurrentMode = { true },
        storeLegalBody = { stored.add(it); storeLegalBody },
        storeAcknowledgedUserId = { stored.add(it); TermsOutcome.Ok(Absent) },
        persistProvisionPiece = { _, _ -> TermsOutcome.Ok(Absent) },
        materializePreviousRecord = { TermsOutcome.Ok(Absent) },
        stripLocalFiles = { TermsOutcome.Ok(Absent) },
        performRemoteTermsCheck = { false },
    )

    @Test
    fun aNewUserIsAskedOnceAndChangedTermsAreStoredOrReported() = runBlocking {
        val terms = repository(TermsOutcome.Error(TermsError(IOException("disk full"))))
        assertTrue(terms.hasPendingCheck())
        assertEquals(TermsOutcome.Ok(Absent), terms.acknowledgePrivacy())
        assertFalse(terms.hasPendingCheck())
        assertEquals("https://example.invalid/terms", terms.fetchProvision().url)

        assertTrue(terms.isLegalValid())
        assertTrue(terms.acceptTerms() is TermsOutcome.Error)
        assertEquals(listOf("user-2", "terms v2"), stored)
        assertEquals(listOf("legal ERROR tos error Unable to accept terms of service.: java.io.IOException: disk full"), reports)
    }
}
