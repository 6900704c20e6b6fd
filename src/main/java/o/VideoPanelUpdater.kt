/*
 * Int callback that maps a panel index to a panel selection on the fragment. It then reports the
 * index to the settings view model only when checkChanges returns true.
 */
package o

import kotlin.jvm.internal.Lambda

internal class VideoPanelUpdater(
    private val listener: VideoSettingsFragment
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(num: Int) {
        updatePanel(num)
    }

    fun updatePanel(i: Int) {
        // Only the first two panel indices select a panel
        when (i) {
            0 -> listener.panelSelector().selectPanels(arrayOf<VideoPanel>(VideoPanel.Primary))
            1 -> listener.panelSelector().selectPanels(arrayOf<VideoPanel>(VideoPanel.Secondary))
        }
        val viewModel = listener.settingViewModel
        // This check runs for every index, so an index other than 0 or 1 selects nothing but can
        // still be reported.
        if (viewModel.checkChanges(listener.graphicProcessorViewModel)) {
            val viewModel2 = listener.settingViewModel
            viewModel2.onVideoPanelChanged(i)
        }
    }
}
