/*
 * Forwards a click to the fragment's view model as a LUT pro-feature request, reading the view
 * model at click time.
 */
package o

import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel

internal class ProFeatureClickHandler(private val fragment: ImagingPanelFragment) : Function0<Unit> {
    override fun invoke() = onClick()


    private fun onClick() {
        val vm: ImagingPanelViewModel = ImagingPanelFragment.requireViewModel(fragment)
        vm.onProFeatureClicked(ImagingPanelViewModel.ProFeature.LUT)
    }

}
