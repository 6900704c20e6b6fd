package o

import com.calmezo.ui.imagingpanel.viewmodel.ColorViewModel

// Copies the view model's current red correction onto the given target.
private class RedCorrectionBinder(private val viewModel: ColorViewModel) : ArityLambda(1), SingleArgFunction<Any?, NoResult> {
    fun bind(installSeconds: InstallSeconds) {
        installSeconds.setRedCorrection(viewModel.redCorrection)
    }

    override fun invoke(arg: Any?): NoResult {
        // A null or non-InstallSeconds argument throws before the view model is read.
        bind(arg as InstallSeconds)
        return NoResult
    }
}
