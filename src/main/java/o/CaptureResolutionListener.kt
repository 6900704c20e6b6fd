/*
 * Wraps a one-argument callback that hands each chosen capture resolution, along with the graphic
 * processor view model, to the encoding panel's change handler.
 */
package o

import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel
import com.calmezo.viewmodel.GraphicProcessorViewModel
import kotlin.jvm.internal.Lambda

// Forwards a newly selected capture resolution to the encoding panel.
internal class CaptureResolutionListener(
    private val encodingViewModel: EncodingPanelViewModel,
    private val graphicViewModel: GraphicProcessorViewModel
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(resolution: Int) {
        value(resolution)
    }

    fun value(resolution: Int) {
        // The graphic view model is passed with every change.
        encodingViewModel.onCaptureResolutionChanged(resolution, graphicViewModel)
    }
}
