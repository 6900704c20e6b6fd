/*
 * Adapts a one-argument callback that switches the settings panel, hiding the change-user panel
 * and resetting scroll position after storing the new index.
 */
package app

import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import o.connectToServices

internal class PanelIndexAction(private val state: ActivityState, private val model: SettingFragmentViewModel) :
    connectToServices(1), Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        // A non-Number value throws ClassCastException; fractional values are truncated, so 1.7
        // selects panel 1.
        setPanelIndex((value as Number).toInt())
        return Unit
    }

    fun setPanelIndex(index: Int) {
        // Only the first two panels are reported to the statistic
        when (index) {
            0 -> ActivityState.getStatistic(state).report(arrayOf<PanelEvent>(PanelEvent.FirstPanelSelected))
            1 -> ActivityState.getStatistic(state).report(arrayOf<PanelEvent>(PanelEvent.SecondPanelSelected))
        }
        // Stored for every index, including unreported ones such as 2 or -1.
        model.cmsPanelIndex = index
        model.hideChangeUserPanel()
        model.resetScrollPosition()
    }
}
