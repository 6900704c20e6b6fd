package o

import com.calmezo.ui.library.LibraryViewModel
import kotlin.jvm.internal.Lambda

/** Checks whether a clip lies in the private folder and lets the host react to either case. */
internal class ClipPrivacyAction(
    private val host: LibraryTrackingHost,
) : Lambda<Unit>(2), (Int, ClipState) -> Unit {
    override fun invoke(index: Int, clip: ClipState) {
        val model: LibraryViewModel = LibraryTrackingHost.libraryModel(host)
        val isPrivate = model.isClipInPrivateFolder(LibraryTrackingHost.activityOf(host), clip)
        // Clips already in the private folder just refresh the library; all others get privacy
        // applied through the host.
        if (isPrivate) LibraryTrackingHost.refreshLibrary(host) else LibraryTrackingHost.applyPrivacy(host, clip)
    }
}
