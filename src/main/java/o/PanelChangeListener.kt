package o

import kotlin.jvm.internal.Lambda

internal class PanelChangeListener(private val fragment: SettingFragment) :
    Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(panelType: Int) {
        // Only switch the panel once the pending changes have been checked
        if (fragment.viewModel.checkChanges(fragment.graphicProcessorViewModel)) {
            // When checkChanges returns false, this panel type is dropped, not kept for later.
            fragment.viewModel.onVideoPanelChanged(panelType)
        }
    }
}
