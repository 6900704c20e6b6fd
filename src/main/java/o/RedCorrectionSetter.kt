/*
 * Forwards a numeric argument to the view model's red correction handler as a float and always
 * returns true.
 */
package o

import com.calmezo.ui.imagingpanel.viewmodel.ColorViewModel

private class RedCorrectionSetter(private val viewModel: ColorViewModel) : ArityLambda(1), SingleArgFunction<Any?, Boolean> {
    fun setRedCorrection(value: Float): Boolean {
        viewModel.onRedCorrectionChanged(value)
        return true
    }

    override fun invoke(arg: Any?): Boolean {
        // Any Number works, for example Int 2 becomes 2.0f; a non-number argument throws
        // ClassCastException.
        return setRedCorrection((arg as Number).toFloat())
    }
}
