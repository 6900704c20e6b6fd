/*
 * Adapts the view model's tint label into a no-argument string supplier.
 */
package o

import com.calmezo.ui.imagingpanel.viewmodel.WhiteBalanceViewModel

/**
 * Reads the tint label.
 */
internal class TintLabelReader(
    private val viewModel: WhiteBalanceViewModel
) : Function0<String> {

    override fun invoke(): String {
        // Read fresh on every call, never cached here.
        return viewModel.tintLabel.value
    }
}
