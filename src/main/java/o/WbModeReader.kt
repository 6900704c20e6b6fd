/*
 * Adapts the view model's white balance mode into a no-argument supplier.
 */
package o

import com.calmezo.ui.imagingpanel.viewmodel.WhiteBalanceViewModel

/**
 * Reads the WB mode.
 */
internal class WbModeReader(
    private val viewModel: WhiteBalanceViewModel
) : Function0<WhiteBalanceMode> {

    override fun invoke(): WhiteBalanceMode {
        // Read fresh on every call, never cached here.
        return viewModel.wbMode.value
    }
}
