/*
 * Implements TermsSource by combining injected suspend providers for stored and current values
 * with TermsApi calls. The read paths assemble responses from those providers. isLegalValid and
 * hasPendingCheck decide whether acceptTerms and acknowledgePrivacy do any work. When they do,
 * they store the legal text or the user id and report a failed store through a reporter tagged
 * "legal". The alreadySeen flag is the only mutable state, and acknowledgePrivacy sets it to cut
 * short later pending checks. checkTerms publishes the version and then materializes the previous
 * record, while submitTerms hands off to stripLocalFiles.
 */
package o

import java.time.LocalDateTime
import java.util.Arrays
import java.util.Collections

class TermsRepository(
    reporterFactory: Reporter,
    private val api: TermsApi,
    private val getCurrentVersion: suspend () -> String,
    private val getLegalText: suspend () -> String,
    private val getLastUpdated: suspend () -> LocalDateTime?,
    private val getFallbackTerms: suspend () -> String,
    private val getLastKnownVersion: suspend () -> String,
    private val hasTimestampChanged: suspend () -> Boolean,
    private val getMockHtmlTerms: suspend () -> String,
    private val getUserID: suspend () -> String,
    private val getStoredUserID: suspend () -> String,
    private val promptPrivacyForCurrentMode: suspend () -> Boolean,
    private val storeLegalBody: suspend (String) -> TermsOutcome<TermsError, Absent>,
    private val storeAcknowledgedUserId: suspend (String) -> TermsOutcome<TermsError, Absent>,
    private val persistProvisionPiece: suspend (String, String) -> TermsOutcome<TermsError, Absent>,
    private val materializePreviousRecord: suspend () -> TermsOutcome<TermsError, Absent>,
    private val stripLocalFiles: suspend () -> TermsOutcome<TermsError, Absent>,
    private val performRemoteTermsCheck: ThreadVerifier,
) : TermsSource {

    /**
     * Set only in acknowledgePrivacy's storing branch, even if the store failed. Once true,
     * hasPendingCheck returns false unless the version marker is present.
     */
    private var alreadySeen: Boolean = false

    /**
     * Wraps the given reporter with the single key "legal". It is used only by the error reports
     * in acceptTerms and acknowledgePrivacy.
     */
    private val factory: Reporter =
        LegalFactory(reporterFactory, Collections.singletonList("legal"))

    // The last field falls back to the supplied terms when the stored value is missing.
    override suspend fun fetchProvision(): ProvisionResponse {
        val html = getLegalText()
        val version = getCurrentVersion()
        val updated = getLastUpdated()
        val url = firstValue(api.termsUrl()) ?: getFallbackTerms()
        return ProvisionResponse(
            content = html,
            version = version,
            lastUpdated = updated,
            url = url
        )
    }

    /**
     * Pairs the current user id with the mock HTML terms, in that order.
     */
    override suspend fun fetchPair(): SuspendResult {
        val userId = getUserID()
        val mock = getMockHtmlTerms()
        return SuspendResult(userId, mock)
    }

    override suspend fun isLegalValid(): Boolean {
        val current = getCurrentVersion()
        // A true first value from the remote version check makes the terms valid without reading
        // the stored version.
        if (firstValue(api.checkRemoteTermsVersion())) return true
        val stored = getLastKnownVersion()
        // The version is pushed only when the current version differs from the stored one and the
        // timestamp changed; the result is the negation of that update.
        return if (current != stored && hasTimestampChanged()) {
            !api.updateCurrentVersion(current)
        } else {
            false
        }
    }

    override suspend fun hasPendingCheck(): Boolean {
        // The checks run in a fixed order: marker, alreadySeen, remote verifier, then user id
        // comparison. For example, with user id "a" and stored id "b", the answer is whatever
        // promptPrivacyForCurrentMode returns.
        if (firstValue(api.versionMarkerPresent())) return true
        if (alreadySeen) return false
        if (performRemoteTermsCheck.verifyVersion()) return true
        val userId = getUserID()
        val stored = getStoredUserID()
        return if (userId != stored) {
            promptPrivacyForCurrentMode()
        } else false
    }

    override suspend fun acceptTerms(): TermsOutcome<TermsError, Absent> {
        // Consent with null is sent on every call, before validity is known, even when nothing
        // else follows.
        api.consentToLatestLegalText(null)
        // The remaining work runs only when isLegalValid is true. A false result returns Ok
        // without storing anything.
        return if (!isLegalValid()) {
            TermsOutcome.Ok(value = Absent)
        } else {
            val result: TermsOutcome<TermsError, Absent> = if (firstValue(api.checkRemoteTermsVersion())) {
                api.consentToLatestLegalText(false)
                // This return leaves acceptTerms entirely and skips the error report, so result
                // can only come from storeLegalBody.
                return TermsOutcome.Ok(value = Absent)
            } else {
                val text = getLegalText()
                storeLegalBody(text)
            }
            // A failed store is reported under the keys "tos" and "error", and the same Error is
            // still returned to the caller.
            if (result is TermsOutcome.Error) {
                val error = result.info
                val ss = arrayOf("tos", "error")
                val keys = Arrays.asList(*ss)
                ErrorReporter.report(
                    factory = factory,
                    keys = keys,
                    level = LogEvent.Level.ERROR,
                    message = "Unable to accept terms of service.",
                    throwable = error.message
                )
            }
            result
        }
    }

    override suspend fun acknowledgePrivacy(): TermsOutcome<TermsError, Absent> {
        val pending = hasPendingCheck()
        return if (!pending) {
            TermsOutcome.Ok(value = Absent)
        } else {
            // This mirrors acceptTerms. The early return here also skips setting alreadySeen.
            val result: TermsOutcome<TermsError, Absent> = if (firstValue(api.versionMarkerPresent())) {
                api.setPendingAcknowledgement(false)
                return TermsOutcome.Ok(value = Absent)
            } else {
                val userId = getUserID()
                storeAcknowledgedUserId(userId)
            }
            if (result is TermsOutcome.Error) {
                val error = result.info
                val ss = arrayOf("pp", "error")
                val keys = Arrays.asList(*ss)
                ErrorReporter.report(
                    factory = factory,
                    keys = keys,
                    level = LogEvent.Level.ERROR,
                    message = "Unable to acknowledge privacy notice.",
                    throwable = error.message
                )
            }
            // Because this is set even on a failed store, later hasPendingCheck calls skip the
            // remote verifier and the user id comparison.
            alreadySeen = true
            result
        }
    }

    // Any publishing error is reported as Unknown; on success the previous record is materialized.
    override suspend fun checkTerms(): TermsOutcome<TermsError, Absent> {
        // The error details from publishing are discarded and replaced by Unknown.
        val result = when (val published = api.publishCurrentVersion()) {
            is TermsOutcome.Error -> TermsOutcome.Error(TermsError.Unknown)
            is TermsOutcome.Ok -> published
        }
        return when (result) {
            is TermsOutcome.Error -> result
            is TermsOutcome.Ok -> materializePreviousRecord()
        }
    }

    override suspend fun submitTerms(): TermsOutcome<TermsError, Absent> = stripLocalFiles()

    /**
     * Exposes the same verifier that hasPendingCheck consults.
     */
    override val threadVerifier: ThreadVerifier
        get() = performRemoteTermsCheck
}
