/*
 * Builds a TrackerRepository over a preferences DataStore file in a temporary folder, registers an
 * analytics and a profiling tracker, then sets consents. It checks where they end up: each
 * tracker's isEnabled and toggle callback, the per-tracker states, the per-category states in the
 * data source, and whether the banner still shows. Calling repository() again within a test
 * registers fresh trackers over the same source, which imitates a new start.
 */
package o

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The privacy banner's trackers, one consent accepted and one refused, kept per tracker and category. */
@RunWith(RobolectricTestRunner::class)
class TrackerRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val context: Context = RuntimeEnvironment.getApplication()
    private val toggles = mutableListOf<Pair<String, Boolean>>()
    private val events = mutableListOf<List<EventAttribute>>()

    /**
     * Lazy because the rule creates the folder only after field initialisers run; one DataStore
     * then serves every repository built in the test.
     */
    private val source by lazy {
        PreferencesConsentDataSource(PreferenceDataStoreFactory.create { File(folder.root, "privacy.preferences_pb") })
    }

    private fun repository(): Pair<TrackerRepository, List<TrackingConsent>> = runBlocking {
        // The event callback receives each event's attribute list; the third attribute says
        // whether preferences existed.
        val repository = TrackerRepository(source) { _, attributes -> events.add(attributes) }
        val trackers = listOf(
            TrackingConsent.Analytics(context) { toggles.add("analytics" to it) },
            TrackingConsent.Profiling(context) { toggles.add("profiling" to it) }
        )
        // Registering applies any stored choice to the tracker, as the second half of the first
        // test shows.
        trackers.forEach { repository.updateTracker(it) }
        repository to trackers
    }

    @Test
    fun acceptedAndRefusedConsentsAreKeptAndTheBannerCloses() = runBlocking {
        val (repository, trackers) = repository()
        val (analytics, profiling) = trackers
        assertTrue(repository.shouldShowBanner())
        // Exactly one event has been sent, and on fresh storage its third attribute is
        // preferences-exist false.
        assertEquals(EventAttribute.BooleanAttribute("preferences-exist", false), events.single()[2])

        repository.setTracker(analytics.name, true)
        repository.setTracker(profiling.name, false)
        assertEquals(mapOf(analytics.name to true, profiling.name to false), repository.trackerStates())
        assertEquals(mapOf(Category.ANALYTICS to true, Category.PROFILING to false), source.loadCategoryStates())
        // Refusing profiling produced no toggle callback; only the accepted analytics one fired.
        assertEquals(listOf("analytics" to true), toggles)
        // Consent given, but the trackers version is saved only when the banner is done with.
        assertTrue(repository.shouldShowBanner())
        repository.saveVersion()
        assertFalse(repository.shouldShowBanner())

        // Trackers registered again (a new start) take their stored choice.
        toggles.clear()
        val (again, restored) = repository()
        assertEquals(listOf(true, false), restored.map { it.isEnabled })
        assertEquals(listOf("analytics" to true), toggles)
        assertFalse(again.shouldShowBanner())
    }

    @Test
    fun refusingAllTurnsEveryTrackerAndCategoryOff() = runBlocking {
        val (repository, trackers) = repository()
        repository.setAllTrackers(true)
        assertTrue(trackers.all { it.isEnabled })
        repository.setAllTrackers(false)
        assertTrue(trackers.none { it.isEnabled })
        assertEquals(mapOf(Category.ANALYTICS to false, Category.PROFILING to false), source.loadCategoryStates())
        // Refusing every tracker still counts as consent given.
        assertTrue(repository.hasConsent())
        // Without registered trackers there is no banner.
        assertFalse(TrackerRepository(source, null).shouldShowBanner())
    }
}
