/*
 * Tests TermsRepository with every dependency given as a lambda and a TermsApi whose flows emit
 * fixed values, so only the outcome of storeLegalBody and the last known version vary. The stored
 * and reports lists record, in order, what the repository persisted and what its reporter
 * received. The last test puts the repository under AppViewModel and LegalFragment in a host
 * activity, taps Accept through the Compose semantics tree, and checks the fragment result, the
 * analytics events and what was stored.
 */
package o

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.AppViewModel
import app.AppViewModelOwner
import app.LegalFragment
import core.AnalyticsEvent
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** When the terms and privacy notice are asked for again, and what accepting them stores or reports. */
@RunWith(RobolectricTestRunner::class)
class TermsRepositoryTest {
    /**
     * Every string passed to storeLegalBody or storeAcknowledgedUserId, in call order, across the
     * whole test.
     */
    private val stored = mutableListOf<String>()
    private val reports = mutableListOf<String>()

    /**
     * The remote side is fixed: no terms URL, no remote version change, no version marker, and
     * publishing always succeeds.
     */
    private val api = object : TermsApi {
        override fun termsUrl(): Flow<String?> = flowOf(null)
        override fun checkRemoteTermsVersion(): Flow<Boolean> = flowOf(false)
        override fun versionMarkerPresent(): Flow<Boolean> = flowOf(false)
        override suspend fun consentToLatestLegalText(consent: Boolean?) {}
        override suspend fun updateCurrentVersion(version: String) = false
        override suspend fun setPendingAcknowledgement(pending: Boolean) {}
        override suspend fun publishCurrentVersion(): TermsOutcome<TermsError, Absent> = TermsOutcome.Ok(Absent)
    }

    /**
     * The current user, user-2, differs from the stored user-1, and by default the last known
     * version, terms v1, differs from the current version 2.
     */
    private fun repository(storeLegalBody: TermsOutcome<TermsError, Absent>, lastKnownVersion: String = "terms v1") = TermsRepository(
        reporterFactory = { reports.add(it) },
        api = api,
        getCurrentVersion = { "2" },
        getLegalText = { "terms v2" },
        getLastUpdated = { null },
        getFallbackTerms = { "https://example.invalid/terms" },
        getLastKnownVersion = { lastKnownVersion },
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
        // Only storing the legal body fails, with an IOException, so the error can be followed
        // into the reporter.
        val terms = repository(TermsOutcome.Error(TermsError(IOException("disk full"))))
        assertTrue(terms.hasPendingCheck())
        // Acknowledging privacy clears the pending check, so a new user is asked once.
        assertEquals(TermsOutcome.Ok(Absent), terms.acknowledgePrivacy())
        assertFalse(terms.hasPendingCheck())
        // termsUrl emits null, so the provision's url comes from the fallback.
        assertEquals("https://example.invalid/terms", terms.fetchProvision().url)

        assertTrue(terms.isLegalValid())
        // The user id is stored before the legal text, and the failing second store turns
        // acceptTerms into an Error.
        assertTrue(terms.acceptTerms() is TermsOutcome.Error)
        assertEquals(listOf("user-2", "terms v2"), stored)
        // The single report carries the refusal message followed by the IOException's text.
        assertEquals(listOf("legal ERROR tos error Unable to accept terms of service.: java.io.IOException: disk full"), reports)
    }

    /** Terms whose current version is the last known one are not asked for again. */
    @Test
    fun anUnchangedTermsVersionIsNotAskedAgain() = runBlocking {
        assertFalse(repository(TermsOutcome.Ok(Absent), lastKnownVersion = "2").isLegalValid())
    }

    /** The activity that hands the legal screen its view model. */
    class Host : FragmentActivity(), AppViewModelOwner {
        /**
         * Set by the test before the fragment is added; reading it earlier throws, since it is
         * lateinit.
         */
        lateinit var model: AppViewModel
        override fun getAppViewModel() = model
    }

    /** Accepted on the legal screen, the terms are stored and remembered; a failed store asks again. */
    @Test
    fun termsAcceptedOnTheLegalScreenAreRemembered() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val events = mutableListOf<AnalyticsEvent>()
        val tracker = object : AnalyticsTracker {
            override fun submit(event: AnalyticsEvent) { events.add(event) }
        }
        // A failed store leaves nothing remembered: a new view model over a succeeding repository
        // still answers not accepted.
        runBlocking { AppViewModel(activity.application, repository(TermsOutcome.Error(TermsError(null))), tracker).acceptLegal() }
        assertFalse(AppViewModel(activity.application, repository(TermsOutcome.Ok(Absent)), tracker).hasAcceptedLegal())

        activity.model = AppViewModel(activity.application, repository(TermsOutcome.Ok(Absent)), tracker)
        var closed = 0
        // Counts results sent under the legal screen's request key when it closes.
        activity.supportFragmentManager.setFragmentResultListener("legal-fragment-result-request-key", activity) { _, _ -> closed++ }
        val fragment = LegalFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Advances the paused main looper by two seconds, so tasks posted or delayed within that
        // time run.
        val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        idle()
        val nodes = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.contains("Please accept the Terms of Service and the Privacy Policy."))
        // single fails the test unless exactly one merged node reads Accept; its OnClick action is
        // invoked as a tap would.
        nodes.single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Accept" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        assertEquals(1, closed)
        // Showing the screen and accepting each send one event, in that order.
        assertEquals(listOf(AnalyticsEvent.LegalShown, AnalyticsEvent.LegalAccepted), events)
        // The list holds everything stored in this test, including the failed acceptLegal call
        // above, not only the Accept tap.
        assertEquals(listOf("terms v2", "user-2", "terms v2", "user-2"), stored)
        // A fresh view model over a new repository sees the acceptance, so it is remembered beyond
        // the instances that stored it.
        assertTrue(AppViewModel(activity.application, repository(TermsOutcome.Ok(Absent)), tracker).hasAcceptedLegal())
    }
}
