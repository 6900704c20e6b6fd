/*
 * Adapts a HardwarePanelViewModel into an Int callback that passes each value unchanged to
 * onHorizontalImageFlipChanged.
 */
package o

import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel

class FlipAction(private val model: HardwarePanelViewModel) : Function1<Int, Unit> {

    override fun invoke(value: Int) {
        model.onHorizontalImageFlipChanged(value)
    }

}
