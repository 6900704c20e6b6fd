/*
 * Forwards each Float it receives to the color view model's blue-correction handler and always
 * returns true.
 */
package o

import com.calmezo.ui.imagingpanel.viewmodel.ColorViewModel
import kotlin.jvm.internal.Lambda

internal class BlueCorrectionSetter(private val viewModel: ColorViewModel) : Lambda<Boolean>(1), (Float) -> Boolean {

    override fun invoke(p1: Float): Boolean = applyBlueCorrection(p1)

    fun applyBlueCorrection(f0: Float): Boolean {
        viewModel.onBlueCorrectionChanged(f0)
        return true
    }
}
