/*
 * Prepares the settings fragment's view models and activity state when they are missing, then
 * renders the fragment content with the given color. Each render fills in an absent CmsViewModel
 * or FrameIoViewModel from the activity. It then builds an ActivityState only when the stored
 * state is not one. The order matters, because ActivityState reads both view models, so they must
 * be stored first.
 */
package o

import com.calmezo.ui.settings.viewmodels.CmsViewModel
import com.calmezo.ui.settings.viewmodels.FrameIoViewModel

internal class DeeplinkResponseInvoker(private val fragment: SettingsFragment) : connectToServices(3), Function3<blockUntilDelivered, getColor, Number, Any> {

    /**
     * The number is narrowed with toInt before rendering, and the shared Unit value is always
     * returned whatever render does.
     */
    override fun invoke(p1: blockUntilDelivered, p2: getColor, p3: Number): Any {
        render(p1, p2, p3.toInt())
        return Unit
    }

    fun render(delivered: blockUntilDelivered, color: getColor, i: Int) {
        // The view model is set only when missing, so an existing one is kept, and the cast throws
        // ClassCastException if the activity has another type.
        if (SettingsFragment.getCmsViewModel(fragment) == null) SettingsFragment.setCmsViewModel(fragment, isLoading(SettingsFragment.getCalmezoActivity(fragment) as `lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl`).ServiceStartNotAllowedException(CmsViewModel::class.java))
        if (SettingsFragment.getFrameIoViewModel(fragment) == null) {
            SettingsFragment.setFrameIoViewModel(fragment, isLoading(SettingsFragment.getCalmezoActivity(fragment) as `lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl`).ServiceStartNotAllowedException(FrameIoViewModel::class.java))
            // The creation hook runs only on the call that stores a new FrameIoViewModel.
            SettingsFragment.onFrameIoViewModelCreated(fragment)
        }

        // Only create ActivityState if it doesn't exist
        if (SettingsFragment.getState(fragment) !is ActivityState) {
            // The constructor reads the view models after the checks above, so a view model
            // created in this same call is already passed in.
            SettingsFragment.setState(fragment, ActivityState(
                 activity = SettingsFragment.getCalmezoActivity(fragment),
                 viewLifecycleOwner = fragment.viewLifecycleOwner,
                 calmezoActivityViewModel = SettingsFragment.getCalmezoActivityViewModel(fragment),
                 settingsFragmentViewModel = SettingsFragment.getSettingFragmentViewModel(fragment).also { if (it == null) clearConnections.ForegroundServiceStartNotAllowedException("") },
                 cmsViewModel = SettingsFragment.getCmsViewModel(fragment).also { if (it == null) clearConnections.ForegroundServiceStartNotAllowedException("") },
                 frameIoViewModel = SettingsFragment.getFrameIoViewModel(fragment).also { if (it == null) clearConnections.ForegroundServiceStartNotAllowedException("") }
            ))
        }

        // The content is drawn on every call, whether or not state was just created.
        fragment.content(color, 8)
    }
}
