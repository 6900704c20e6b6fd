/*
 * Forwards each new green correction value to the color view model, acting as a one-argument
 * callback.
 */
package o

import com.calmezo.ui.imagingpanel.viewmodel.ColorViewModel
import kotlin.jvm.internal.Lambda

internal class GreenCorrectionInvoker(private val colorViewModel: ColorViewModel) : Lambda<Boolean>(1), Function1<Float, Boolean> {
    override fun invoke(greenCorrection: Float): Boolean {
        setGreenCorrection(greenCorrection)
        // Returns true after every forward, whatever the value.
        return true
    }

    private fun setGreenCorrection(value: Float) {
        colorViewModel.onGreenCorrectionChanged(value)
    }
}
