/*
 * Wraps a HardwarePanelViewModel as an Int callback that passes each value to
 * on35mmAdapterChanged.
 */
package o

import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel

class AdapterAction(private val model: HardwarePanelViewModel) : Function1<Int, Unit> {

    override fun invoke(value: Int) {
        model.on35mmAdapterChanged(value)
    }

}
