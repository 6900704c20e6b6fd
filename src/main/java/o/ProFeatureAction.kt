package o

import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel
import o.connectToServices

internal class ProFeatureAction(
    private val viewModel: ImagingPanelViewModel
) : connectToServices(0), Function0<Unit> {

    companion object {
        // Rolling counters; their parity picks the branch taken
        private var identification = 1
        private var checksum = 0
    }

    override fun invoke(): Unit {
        checksum = (identification + 109) % 128
        notifyProFeature()
        val result = Unit
        val next = checksum + 117
        identification = next % 128
        if (next % 2 != 0) {
            return result
        }
        throw ArithmeticException("/ by zero")
    }

    fun notifyProFeature() {
        val next = checksum + 73
        identification = next % 128
        // The click reaches the view model before the parity check, so it is reported even if a
        // throw follows.
        viewModel.onProFeatureClicked(ImagingPanelViewModel.ProFeature.IMAGING_PANEL_PRO_FEATURE)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        identification = (checksum + 99) % 128
    }
}
