/*
 * Adapts a Boolean callback that forwards each value to the hardware view model's anamorphic
 * preview-only handler.
 */
package o

import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel

private class AnamorphicPreviewInvoker(
    private val hardwareVm: HardwarePanelViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        val enabled = p1

        hardwareVm.onAnamorphicPreviewOnlyChanged(enabled)
    }
}
