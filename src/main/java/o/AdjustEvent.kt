@file:JvmName("AdjustEvent")

package o

import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import com.calmezo.viewmodel.GraphicProcessorViewModel

// Registers the video, resolution and format panels under the "video" route,
// starting at "video-panel".
fun setup(
	context: Context,
	panel: MediaPosition,
	model: SettingFragmentViewModel,
	preview: GraphicProcessorViewModel,
	modeSelected: (Int) -> Unit,
	profileSelected: (Int) -> Unit,
	resolutionChanged: () -> Unit,
	streamFnSelected: (SignType) -> EncodingPanelViewModel.State,
	codecSelected: () -> Unit,
) {

	// Holds every callback and view model so the panels can be built later, from whatever Context
	// this action is invoked with.
	class SetupAction(
		private val model: SettingFragmentViewModel,
		private val preview: GraphicProcessorViewModel,
		private val modeSelected: (Int) -> Unit,
		private val profileSelected: (Int) -> Unit,
		private val panel: MediaPosition,
		private val resolutionChanged: () -> Unit,
		private val streamFnSelected: (SignType) -> EncodingPanelViewModel.State,
		private val codecSelected: () -> Unit,
	) : (Context) -> Unit {

		override fun invoke(context: Context) {
			setupPanels(context)
		}

		/**
		 * Each presenter is bound inside apply, so addPanel always receives an Action that is
		 * already bound.
		 */
		fun setupPanels(context: Context) {
			//VIDEO
			val videoPresenter = VideoAdjuster(model, preview, modeSelected, profileSelected, panel)
			addPanel(
				context, "video-panel", Action(1304210425,
					true)
				.apply { bind(videoPresenter) }
			)
			//RESOLUTION
			val resolutionPresenter = ResolutionSetter(model, resolutionChanged, preview)
			addPanel(
				context, "resolution", Action(-1582892880,
					true)
				.apply { bind(resolutionPresenter) }
			)
			//FORMAT
			val formatPresenter = FormatApplier(model, streamFnSelected, codecSelected, preview)
			addPanel(
				context, "format", Action(847857585,
					true)
				.apply { bind(formatPresenter) }
			)
		}

	}

	val action = SetupAction(
		model = model,
		preview = preview,
		modeSelected = modeSelected,
		profileSelected = profileSelected,
		panel = panel,
		resolutionChanged = resolutionChanged,
		streamFnSelected = streamFnSelected,
		codecSelected = codecSelected,
	)
	// Nothing is built here. The panels are created only when the action is invoked, and the outer
	// context is used only for this call.
	context.setupDimensions("video-panel", "video", action)
}
