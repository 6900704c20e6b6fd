/*
 * Fills in a DevicePanelFragment's missing view models and panel controller, then has the fragment
 * update its panel. invoke only forwards to bindPanel, which reads and stores state through
 * accessors on DevicePanelFragment, so later calls reuse what earlier calls created. The fragment
 * must already hold a settings view model.
 */
package o

import com.calmezo.remote.RemoteViewModel
import com.calmezo.remote.ui.settings.viewmodels.DevicePanelViewModel
import kotlin.jvm.internal.Lambda

internal class FrameViewModelBinder(private val frame: DevicePanelFragment) :

	Lambda<Unit>(3),
	Function3<blockUntilDelivered, getColor, Int, Unit> {

	override operator fun invoke(
		p1: blockUntilDelivered, p2: getColor, p3: Int
	) = bindPanel(p1, p2, p3)

	// Creates the shared view models on first use, then sets up the panel unless it is the main panel.
	fun bindPanel(
		layoutInflater: blockUntilDelivered,
		viewGroup: getColor,
		index: Int
	) {
		if (DevicePanelFragment.getDevicePanelViewModel(frame) == null) {
			DevicePanelFragment.setDevicePanelViewModel(
				frame,

				isLoading(frame.requireActivity()).ServiceStartNotAllowedException(DevicePanelViewModel::class.java)
			)
		}
		if (DevicePanelFragment.getRemoteViewModel(frame) == null) {
			DevicePanelFragment.setRemoteViewModel(
				frame,

				isLoading(frame.requireActivity()).ServiceStartNotAllowedException(RemoteViewModel::class.java).apply {
					// Registering inside the creation branch ties the new remote view model to the
					// activity lifecycle once, not on every call.
					addObserver(frame.requireActivity().lifecycle)
				})
		}

		val settingFragmentViewModel = DevicePanelFragment.getSettingFragmentViewModel(frame)
			?: throw UninitializedPropertyAccessException("")
		// For the main panel, this returns before any controller is built or updatePanel runs.
		if (settingFragmentViewModel.isMainPanel()) {
			return
		}
		// The type check rebuilds the controller when it is null or of another type. Both view
		// models are already set by this point.
		if (DevicePanelFragment.getPanelController(frame) !is DevicePanelController) {
			DevicePanelFragment.setPanelController(
				frame,

				DevicePanelController(
					frame.viewLifecycleOwner,
					DevicePanelFragment.getBinding(frame),
					DevicePanelFragment.getDevicePanelViewModel(frame)
						?: throw UninitializedPropertyAccessException(""),
					DevicePanelFragment.getRemoteViewModel(frame)
						?: throw UninitializedPropertyAccessException("")
				)
			)
		}
		frame.updatePanel(viewGroup, 8)
	}
}
