/*
 * Single-argument callback that stores a selected panel index on the settings view model, then
 * resets its scroll position.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel
import kotlin.jvm.internal.Lambda

internal class PanelIndexAction(private val viewModel: SettingFragmentViewModel) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        viewModel.setCmsPanelIndex(p1)
        viewModel.resetScrollPosition()
    }
}
