/*
 * Copies the view model's current green correction onto whichever Session this function is invoked
 * with.
 */
package o

import com.calmezo.ui.imagingpanel.viewmodel.ColorViewModel
import kotlin.jvm.internal.Lambda

internal class GreenCorrectionApplier(private val colorViewModel: ColorViewModel) : Lambda<Unit>(1), Function1<Session, Unit> {
    override fun invoke(session: Session) {
        applyTo(session)
    }

    private fun applyTo(session: Session) {
        // Read at call time, so each invocation applies the latest value.
        val greenCorrection = colorViewModel.getGreenCorrection()
        session.setGreenCorrection(greenCorrection)
    }
}
