/*
 * Adapts the view model's temperature label into a no-argument string supplier.
 */
package o

import com.calmezo.ui.imagingpanel.viewmodel.WhiteBalanceViewModel

/**
 * Reads the temperature label.
 */
internal class TempLabelReader(
    private val viewModel: WhiteBalanceViewModel
) : Function0<String> {

    override fun invoke(): String {
        // Read fresh on every call, never cached here.
        return viewModel.tempLabel.value
    }
}
