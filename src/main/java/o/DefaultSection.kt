/*
 * Serves as a three-argument callback for a SettingsFragment. The untyped invoke casts its
 * arguments and hands them to the typed invoke. That method stores the fragment's CmsViewModel and
 * FrameIoViewModel once, builds a SubPanel when one is needed, and renders content.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.CmsViewModel
import com.calmezo.remote.ui.settings.viewmodels.FrameIoViewModel

internal class DefaultSection(private val frame: SettingsFragment) : connectToServices(3), Function3<Any?, Any?, Any?, Any> {
    override fun invoke(rawType: Any?, surfaceTextureArg: Any?, widthArg: Any?): Any {
        // The casts throw unless the arguments have these types; the result is always
        // Unit.
        invoke(rawType as blockUntilDelivered, surfaceTextureArg as getColor, (widthArg as Number).toInt())
        return Unit
    }

    // Creates any missing view models, then shows the sub panel content unless the main panel is active.
    fun invoke(scope: blockUntilDelivered, surfaceTexture: getColor, width: Int) {
        // Each view model is created only while the fragment still holds null, so later calls
        // reuse the stored instance.
        if (SettingsFragment.getCmsViewModel(frame) == null) {
            val databaseIsLoading = isLoading(frame.requireActivity())
            SettingsFragment.setCmsViewModel(frame, databaseIsLoading.ServiceStartNotAllowedException(CmsViewModel::class.java))
        }
        if (SettingsFragment.getFrameIoViewModel(frame) == null) {
            val databaseIsLoading = isLoading(frame.requireActivity())
            SettingsFragment.setFrameIoViewModel(frame, databaseIsLoading.ServiceStartNotAllowedException(FrameIoViewModel::class.java))
            // Observation is set up only together with creation, so it happens once per stored
            // FrameIoViewModel rather than on every call.
            SettingsFragment.observeFrameIoViewModel(frame)
        }
        if (!SettingsFragment.getSettingViewModel(frame).isMainPanel()) {
            // The SubPanel captures the view models stored above, so it must be built after they
            // exist.
            if (SettingsFragment.getSubPanel(frame) !is SubPanel) {
                val context = frame.requireContext()
                val lifecycleOwner = frame.viewLifecycleOwner
                val rawType1 = SettingsFragment.getCmsFloors(frame)
                val settingViewModel = SettingsFragment.getSettingViewModel(frame)
                val viewModel = SettingsFragment.getCmsViewModel(frame)
                val projectInfosViewModel = SettingsFragment.getFrameIoViewModel(frame)
                SettingsFragment.setSubPanel(frame, SubPanel(context, lifecycleOwner, rawType1, settingViewModel, viewModel, projectInfosViewModel))
            }
            // Content is rendered on every non-main-panel call, including when the SubPanel
            // already existed.
            frame.Content(surfaceTexture, 8)
        }
    }
}
