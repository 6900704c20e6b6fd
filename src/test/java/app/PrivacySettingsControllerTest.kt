/*
 * Drives PrivacySettingsController with two TrackingConsent services. Their toggle callbacks are
 * recorded in toggled, and a DataSourceManager records each tracked event type in events.
 * setConsent changes a pending choice. done, denyAll and cancel each end the screen with a Dismiss
 * action whose flag tells whether consents were saved. showText moves to a ShowText action
 * carrying the content lambda's text. Consents are stored in a shared preferences file, so a
 * second controller built on the same file starts from what the first one saved.
 */
package app

import android.content.Context
import org.robolectric.RuntimeEnvironment
import common.EventParams
import o.DataSourceManager
import o.TrackingConsent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Consents set one by one on the privacy settings screen, saved by its actions. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsControllerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private val toggled = mutableListOf<Pair<String, Boolean>>()
    /**
     * Every controller built within one test reads and writes this same file, which is how a later
     * controller() call sees earlier saves.
     */
    private val preferences = context.getSharedPreferences("privacy-settings-test", Context.MODE_PRIVATE)

    /**
     * Builds a new controller on each call. The lambda returning ContentResponse("notice")
     * supplies the text that showText later exposes.
     */
    private fun controller(): PrivacySettingsController {
        val services = listOf(
            TrackingConsent.Analytics(context) { toggled.add("analytics" to it) },
            TrackingConsent.Profiling(context) { toggled.add("profiling" to it) }
        )
        val pico = object : DataSourceManager {
            override fun track(type: String, params: EventParams) {
                events.add(type)
            }
        }
        return PrivacySettingsController(
            services,
            { ContentResponse("notice") },
            PrivacySettingsController.Analytics(pico),
            preferences
        )
    }

    @Test
    fun acceptedAndRefusedConsentsAreSavedByDone() {
        val controller = controller()
        // Destructuring takes the first two services in the order they were listed in
        // controller(): analytics, then profiling.
        val (analytics, profiling) = controller.services
        controller.setConsent(analytics, true)
        controller.setConsent(profiling, false)
        controller.done()
        // The action, loading flag and saved consents are read only after the main looper has run
        // its queued work.
        ShadowLooper.idleMainLooper()

        val state = controller.state.current()
        assertEquals(PrivacyScreenState.Action.Dismiss(true), state.action)
        assertFalse(state.isLoading)
        assertEquals(mapOf(analytics.name to true, profiling.name to false), state.consents)
        // Each service's toggle callback receives the chosen value, in service order.
        assertEquals(listOf("analytics" to true, "profiling" to false), toggled)
        // The two setConsent calls tracked nothing; only done added an event.
        assertEquals(listOf("privacy_settings_done"), events)
        // A new screen starts from what was saved.
        val again = controller().state.current().consents
        assertEquals(mapOf(analytics.name to true, profiling.name to false), again)
        // Building the second controller adds more entries to toggled, and the last of them must
        // be analytics switched on.
        assertEquals("analytics" to true, toggled.last())
    }

    @Test
    fun denyAllWithdrawsEveryConsentAndCancelSavesNothing() {
        val controller = controller()
        for (service in controller.services) {
            controller.setConsent(service, true)
        }
        // Both services were set on, but cancel dismisses with false.
        controller.cancel()
        ShadowLooper.idleMainLooper()
        assertEquals(PrivacyScreenState.Action.Dismiss(false), controller.state.current().action)
        // A new controller still reads every consent as off, so the choices made before cancel
        // were not written.
        assertTrue(controller().state.current().consents.values.none { it })

        // denyAll on the same controller switches every service off, whatever was chosen, and
        // dismisses with true.
        controller.denyAll()
        ShadowLooper.idleMainLooper()
        assertEquals(PrivacyScreenState.Action.Dismiss(true), controller.state.current().action)
        assertTrue(controller.services.none { it.isEnabled })
        // Only the ending actions are tracked, one event each and in call order.
        assertEquals(listOf("privacy_settings_cancel", "privacy_settings_deny"), events)

        controller.showText()
        ShadowLooper.idleMainLooper()
        assertEquals(PrivacyScreenState.Action.ShowText("notice"), controller.state.current().action)
    }
}
