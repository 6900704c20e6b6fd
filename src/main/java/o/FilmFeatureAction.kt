package o

import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel
import kotlin.jvm.internal.Lambda

/**
 * Reports a click on the film pro feature to the imaging panel view model.
 */
private class FilmFeatureAction(
    private val viewModel: ImagingPanelViewModel
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // i1 equals i + 11, odd for an even i, so the dereference is skipped.
        val i1 = (((i xor 0xb) or (i and 0xb)) shl 1) - ((i.inv() and 0xb) or (i and 0xb.inv()))
        j = i1 % 128

        notifyFilmFeatureClicked()
        if (i1 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun notifyFilmFeatureClicked() {
        // i2 equals j + 9; from i = 0, j = 11 and i2 = 20, so this branch is skipped.
        val i2 = ((j or 9) shl 1) - (j xor 9)
        i = i2 % 128

        viewModel.onProFeatureClicked(ImagingPanelViewModel.ProFeature.IMAGING_PANEL_FILM)
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }

        // j is odd, so i6 and i stay even; the first call leaves i = 30.
        val i6 = j + 19
        i = i6 % 128
        if (i6 % 2 == 0) {
            return
        }
        28 / 0
    }

    private companion object {
        // Call counters; the failing operations guarded by their parity are not reached.
        private var i = 0
        private var j = 1
    }
}
