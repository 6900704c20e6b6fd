/*
 * Tests the licence screen's view model in two modes, and the fragment's handling of a close
 * event. With no menu item id, the view model shows the list of libraries. Each library name is
 * marked with a LINK annotation whose item is that name. With a library name, it shows that
 * library's licence text, and the text's only link is a URL. The link resolver maps each
 * annotation string to a LinkTarget. The second test sends a NavigationEvent through the
 * fragment's view model and checks that it finishes the hosting activity.
 */
package app

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The open-source licences list, one library's licence opened from it, and the screen (LicenseFragment) closed. */
@RunWith(RobolectricTestRunner::class)
class LicenseViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    // Built as LicenseFragment builds it.
    private fun viewModel(menuItemId: String?): LicenseViewModel =
        LicenseViewModel.factory(
            StatusMonitor.getInstance()!!.status,
            AppRepository.getInstance(),
            AndroidResourceProvider(context),
            AndroidDeviceStorage(context),
            menuItemId
        ).create(LicenseViewModel::class.java)

    /**
     * Collects the item of every LINK annotation across the whole body, in order. On the list this
     * gives library names; on a licence page it gives URLs.
     */
    private fun links(state: LicenseViewModel.UiState) =
        state.body.getStringAnnotations(LicenseViewModel.LINK, 0, state.body.length).map { it.item }

    @Test
    fun listLinksEachLibraryToItsLicence() {
        val list = viewModel(null)
        val state = list.uiState.value
        assertEquals("Open-source licences", state.title)
        val libraries = links(state)
        assertTrue(libraries.containsAll(listOf("AndroidX", "Jetpack Compose", "Media3", "Moshi")))
        assertTrue(state.body.text.contains("Moshi (Apache License 2.0)"))
        assertTrue(libraries.all { list.linkResolver.resolve(it) == LinkTarget.MenuItem })
        // An unknown name resolves to null. This differs from a library name on a licence page,
        // which resolves to LinkTarget.None.
        assertNull(list.linkResolver.resolve("no such library"))

        val entry = viewModel("Protocol Buffers")
        val licence = entry.uiState.value
        assertEquals("Protocol Buffers", licence.title)
        assertTrue(licence.body.text.startsWith("BSD 3-Clause License"))
        val url = links(licence).single()
        assertEquals(LinkTarget.External("https://opensource.org/licenses/BSD-3-Clause"), entry.linkResolver.resolve(url))
        assertEquals(LinkTarget.None, entry.linkResolver.resolve("Protocol Buffers"))
    }

    @Test
    fun closeOnTheScreenFinishesItsActivity() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LicenseFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the pending main-looper work so the fragment's setup is done before its view model
        // is read.
        ShadowLooper.idleMainLooper()
        // ViewModelProvider(fragment) returns the instance already held in the fragment's store
        // for this class, not a new one.
        val viewModel = ViewModelProvider(fragment)[LicenseViewModel::class.java]
        assertEquals("Open-source licences", viewModel.uiState.value.title)
        assertFalse(activity.isFinishing)

        // tryEmit does not suspend. The check follows a looper idle so that whatever collects the
        // event has run first.
        viewModel.mutableEvents.tryEmit(NavigationEvent.Close)
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
