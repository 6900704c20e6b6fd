package o

import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel

/**
 * Reports a click on the white balance Pro feature.
 */
internal class ProFeatureTrigger(
    private val outer: WhiteBalancePanel
) : Function0<Unit> {

    override fun invoke() {
        return triggerProFeature()
    }

    /**
     * Throws UninitializedPropertyAccessException while the panel's view model is unset, so call
     * only after the panel assigns it.
     */
    fun triggerProFeature() {
        // The view model is a lateinit property of the outer panel
        val model = WhiteBalancePanel.viewModelOf(outer)
            ?: throw UninitializedPropertyAccessException("")
        model.onProFeatureClicked(ImagingPanelViewModel.ProFeature.IMAGING_PANEL_WB)
    }
}
