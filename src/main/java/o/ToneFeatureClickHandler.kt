/*
 * Forwards a click to the fragment's view model as a tone-color pro feature request, keeping no
 * state.
 */
package o

import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel

internal class ToneFeatureClickHandler(
    private val owner: ToneColorFragment,
) : connectToServices(0), Function0<Unit> {
    override fun invoke() {
        owner.viewModel.onProFeatureClicked(
            ImagingPanelViewModel.ProFeature.IMAGING_PANEL_TONE_COLOR,
        )
    }
}
