/*
 * Composes one screen step around a single remembered state value that starts at NONE. TargetApi
 * builds a callback from that state and the injected action, then passes it with the resolution
 * view model and navController to pollRotationMatrix.value. It then reads the state and passes it,
 * with a reset callback and the graphic processor view model, to
 * SphericalGLSurfaceView.SuppressLint. Each remembered value sits between a composer.SuppressLint
 * key call and createSpecializedTypeReference, and those pairs must stay balanced and in this
 * order.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel
import com.calmezo.remote.viewmodel.GraphicProcessorViewModel

internal class SphericalGLSurfaceViewAction(
    private val settingFragmentViewModel: SettingFragmentViewModel,
    private val action: Function1<in sign, out ResolutionViewModel.TargetApi>,
    private val navController: Function0<Unit>,
    private val graphicProcessorViewModel: GraphicProcessorViewModel,
) : connectToServices(3), Function3<blockUntilDelivered, getColor, Int, Unit> {
    /**
     * Always returns Unit, so the call is made only for what TargetApi does.
     */
    override fun invoke(p1: blockUntilDelivered, p2: getColor, p3: Int): Unit {
        TargetApi(p1, p2, p3)
        return Unit
    }

    fun TargetApi(parentBox: blockUntilDelivered, composer: getColor, index: Int) {
        clearConnections.SuppressLint(parentBox, "")

        // Remembered state, created once with NONE as its initial value.
        composer.SuppressLint(-492369756)
        var l2 = composer.RemoteActionCompatParcelizer()
        // An empty slot holds the getColor.value.SuppressLint marker, so the state is created only
        // on the first pass and reused afterwards.
        if (l2 === getColor.value.SuppressLint) {
            val l1: isRound<parseRawMshpData> = ServiceStartNotAllowedException(parseRawMshpData.NONE)
            composer.ServiceStartNotAllowedException(l1)
            l2 = l1
        }
        composer.createSpecializedTypeReference()
        val vibrationViewModel = l2 as isRound<parseRawMshpData>

        val resolutionViewModel = settingFragmentViewModel.resolutionViewModel

        val action = action

        // Both inputs are checked so the remembered callback is rebuilt when either changes.
        composer.SuppressLint(511388516)
        // Non-short-circuit or makes both checks run every time, even when the first already
        // reports a change.
        val changed = composer.SuppressLint(vibrationViewModel) or composer.SuppressLint(action)
        var value = composer.RemoteActionCompatParcelizer()
        if (changed || value === getColor.value.SuppressLint) {
            value = RenderStatusAction(vibrationViewModel, action)
            composer.ServiceStartNotAllowedException(value)
        }
        composer.createSpecializedTypeReference()

        pollRotationMatrix.value(
            resolutionViewModel,
            value as Function1<sign, ResolutionViewModel.TargetApi>, navController, composer, 8
        )

        // The state is read after the navigation callback is set up; the reset callback below
        // depends on the state object alone.
        val data: parseRawMshpData = vibrationViewModel.ForegroundServiceStartNotAllowedException()

        composer.SuppressLint(1157296644)
        val stateChanged = composer.SuppressLint(vibrationViewModel)
        var reset = composer.RemoteActionCompatParcelizer()
        if (stateChanged || reset === getColor.value.SuppressLint) {
            reset = VibrationStateResetAction(vibrationViewModel)
            composer.ServiceStartNotAllowedException(reset)
        }
        composer.createSpecializedTypeReference()

        SphericalGLSurfaceView.SuppressLint(
            data,
            resolutionViewModel,
            graphicProcessorViewModel,
            reset as Function0<Unit>,
            composer,
            576
        )
    }
}
