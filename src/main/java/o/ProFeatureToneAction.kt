package o

import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel
import o.connectToServices

internal class ProFeatureToneAction(
    private val viewModel: ImagingPanelViewModel
) : connectToServices(0), Function0<Unit> {

    companion object {
        // Rolling counters; their parity picks the branch taken
        private var identification = 1
        private var checksum = 0
    }

    override fun invoke(): Unit {
        // identification is only ever read in this class, so it stays 1: next is always 10 here
        // and 114 in dispatchTone, both even, so neither check throws.
        val next = identification + 9
        checksum = next % 128
        dispatchTone()
        val result = Unit
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        checksum = (identification + 125) % 128
        return result
    }

    fun dispatchTone() {
        val next = identification + 113
        checksum = next % 128
        viewModel.onProFeatureClicked(ImagingPanelViewModel.ProFeature.IMAGING_PANEL_TONE_COLOR)
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
