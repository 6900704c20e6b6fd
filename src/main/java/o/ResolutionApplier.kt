/*
 * Builds the composable content for the resolution selector panel. Each render first refreshes the
 * selector entries from the graphic processor view model, then draws the shared selector panel for
 * the Resolution type. The two integer callbacks pass through unchanged.
 */
package o

import androidx.compose.runtime.Composer
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import com.calmezo.viewmodel.GraphicProcessorViewModel
import kotlin.jvm.internal.Lambda

// Content of the resolution selector panel: refreshes the selector entries, then shows the panel.
internal class ResolutionApplier(
    private val settingViewModel: SettingFragmentViewModel,
    private val graphicViewModel: GraphicProcessorViewModel,
    private val released: (Int) -> Unit,
    private val released1: (Int) -> Unit,
    private val positionMs: PanelController
) : Lambda<Unit>(3), (blockUntilDelivered, Composer?, Int) -> Unit {

    override fun invoke(delivered: blockUntilDelivered, color: Composer?, i: Int) {
        render(delivered, color, i)
    }

    fun render(delivered: blockUntilDelivered, color: Composer?, i: Int) {
        // This runs on every render and before the panel is built, so the panel reads fresh
        // entries.
        settingViewModel.resolutionViewModel.retrieveResolutionSelectorEntries(
            graphicViewModel
        )

        val closed: PanelType = PanelType.Resolution
        // Both suppliers share one panel controller.
        return SettingsComposables.SelectorPanel(
            closed, settingViewModel, VideoPanelIndexSupplier(settingViewModel), released, released1, ResolutionSupplier(
                positionMs
            ), CaptureSupplier(positionMs), color, 70
        )
    }

}
