package app

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The licences screen: with no menu item, the list of the app's open-source libraries, each a link to
 * its own entry; with a menu item (a library's name), that library's licence and a link to its text.
 */
class LicenseViewModel(
    private val repository: AppRepository,
    private val resources: AndroidResourceProvider,
    private val menuItemId: String?
) : ViewModel() {
    class UiState(val title: String, val body: AnnotatedString)

    /** Tells what a link of the body leads to; null for a link that leads nowhere known. */
    inner class LinkResolver {
        fun resolve(link: String): LinkTarget? = when {
            link.startsWith("https://") || link.startsWith("http://") -> LinkTarget.External(link)
            link == menuItemId -> LinkTarget.None
            licenses().entries.any { it.library == link } -> LinkTarget.MenuItem
            else -> null
        }
    }

    val mutableEvents = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<NavigationEvent> = mutableEvents.asSharedFlow()
    val linkResolver = LinkResolver()
    val uiState: StateFlow<UiState> = MutableStateFlow(if (menuItemId == null) list() else entry(menuItemId))

    fun openExternal(target: LinkTarget.External) {
        resources.openUri(target.uri)
    }

    private fun licenses() = repository.licenses(resources)

    private fun list(): UiState {
        val licenses = licenses()
        return UiState(licenses.title, buildAnnotatedString {
            licenses.entries.forEachIndexed { index, license ->
                if (index > 0) append('\n')
                link(license.library, license.library)
                append(" (${license.licence})")
            }
        })
    }

    private fun entry(library: String): UiState {
        val license = licenses().entries.firstOrNull { it.library == library }
            ?: return UiState(library, AnnotatedString(""))
        return UiState(license.library, buildAnnotatedString {
            append("${license.licence}\n")
            link(license.url, license.url)
        })
    }

    private fun AnnotatedString.Builder.link(text: String, target: String) {
        pushStringAnnotation(LINK, target)
        append(text)
        pop()
    }

    companion object {
        /** The annotation tag of a link in [UiState.body]. */
        const val LINK = "link"

        /** The status and the device storage are taken as the fragment hands them; the licences need neither. */
        @JvmStatic
        fun factory(
            status: StateFlow<Boolean>,
            repository: AppRepository,
            resources: AndroidResourceProvider,
            storage: AndroidDeviceStorage,
            menuItemId: String?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                LicenseViewModel(repository, resources, menuItemId) as T
        }
    }
}
