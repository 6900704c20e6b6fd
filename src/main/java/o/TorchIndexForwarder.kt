/*
 * Int callback that passes each value unchanged to the hardware view model's torch index handler.
 */
package o

import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel

private class TorchIndexForwarder(
    private val hardwareVm: HardwarePanelViewModel
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        hardwareVm.onTorchIndexChanged(p1)
    }
}
