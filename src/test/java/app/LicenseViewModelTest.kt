package app

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 28: the open-source licences list, and one library's licence opened from it. */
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
        assertNull(list.linkResolver.resolve("no such library"))

        val entry = viewModel("Protocol Buffers")
        val licence = entry.uiState.value
        assertEquals("Protocol Buffers", licence.title)
        assertTrue(licence.body.text.startsWith("BSD 3-Clause License"))
        val url = links(licence).single()
        assertEquals(LinkTarget.External("https://opensource.org/licenses/BSD-3-Clause"), entry.linkResolver.resolve(url))
        assertEquals(LinkTarget.None, entry.linkResolver.resolve("Protocol Buffers"))
    }
}
