/*
 * Wraps a color view model as a one-argument callback that pushes its blue correction value into a
 * color correction target.
 */
package o

import com.calmezo.ui.imagingpanel.viewmodel.ColorViewModel
import kotlin.jvm.internal.Lambda

// Passes the current blue correction to the target.
internal class BlueCorrectionTask(private val colorViewModel: ColorViewModel) : Lambda<Unit>(1), (ColorCorrectionTarget) -> Unit {
    override fun invoke(target: ColorCorrectionTarget) {
        play(target)
    }

    fun play(target: ColorCorrectionTarget) {
        // The value is read on every call rather than at construction, so each run sees the
        // current correction.
        val blueCorrection = colorViewModel.getBlueCorrection()
        target.setValue(blueCorrection)
    }
}
