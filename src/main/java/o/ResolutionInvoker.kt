/*
 * Shows the resolution selector when called as a three-argument function. It reads the resolution
 * list and selected index from the settings model's resolution view model. It wraps option clicks
 * in ResolutionLambda with the graphic processor view model. It then gets a ReleaseLambda for the
 * negative action through p1, reusing a stored one or making a new one, before calling
 * ResolutionSelector.show.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel
import com.calmezo.remote.viewmodel.GraphicProcessorViewModel

internal class ResolutionInvoker(
    private var model: SettingFragmentViewModel,
    private var destination: Function0<Unit>,
    private var graphicProcessorViewModel: GraphicProcessorViewModel
) : connectToServices(3), Function3<blockUntilDelivered, getColor, Int, Unit> {

    override fun invoke(
        onPositiveClick: blockUntilDelivered,
        p1: getColor,
        p2: Int
    ): Unit {
        showResolutionSelector(
            onPositiveClick,
            p1,
            p2)
        // The selector is shown only as a side effect; the result is always Unit.
        return Unit
    }

    fun showResolutionSelector(
        onPositiveClick: blockUntilDelivered,
        p1: getColor,
        p2: Int
    ) {
        val resolutionViewModel = model.getResolutionViewModel()
        val settingsResolution = resolutionViewModel.getResolutions()
        val size = settingsResolution.ForegroundServiceStartNotAllowedException()
        val rotation = resolutionViewModel.getSelectedIndex().ForegroundServiceStartNotAllowedException()
        val onOptionClick = ResolutionLambda(resolutionViewModel, graphicProcessorViewModel)

        // Remembered callback, recreated only when the destination changes
        p1.SuppressLint(1157296644)
        val changed = p1.SuppressLint(destination)
        var onNegativeClick = p1.RemoteActionCompatParcelizer()
        // A new ReleaseLambda is made when p1 reports destination as changed or returns the
        // getColor.value.SuppressLint marker, and it is written back so later calls can reuse it.
        if (changed || onNegativeClick === getColor.value.SuppressLint) {
            onNegativeClick = ReleaseLambda(destination)
            p1.ServiceStartNotAllowedException(onNegativeClick)
        }
        // This runs after the conditional, whether or not a new callback was stored.
        p1.createSpecializedTypeReference()

        ResolutionSelector.show(
            size,
            rotation,
            onOptionClick,
            onNegativeClick as Function1<Any?, Unit>,
            p1,
            8)

    }
}
