/*
 * Runs settings setup when invoked with three arguments. It first attaches the graphic view model
 * to the settings' resolution view model. It then passes these to
 * SphericalGLSurfaceView.ForegroundServiceStartNotAllowedException, along with the composer: the
 * settings view model, a panel index provider built from it, both release callbacks, and two
 * logging actions built from the shared handler.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel
import com.calmezo.remote.viewmodel.GraphicProcessorViewModel
import kotlin.jvm.internal.Lambda

class SurfaceSetupAction(
    private val viewModel: SettingFragmentViewModel,
    private val graphicModel: GraphicProcessorViewModel,
    private val released: (Int) -> Unit,
    private val released1: (Int) -> Unit,
    private val handler: SettingsActionHandler
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The composer may be null, and the third argument may be any Number, truncated to Int.
        value(p1 as ContentScope, p2 as ContentComposer?, (p3 as Number).toInt())
    }

    fun value(scope: ContentScope, composer: ContentComposer?, renderMode: Int) {
        // Result not used.
        viewModel.frameRateViewModel
        // The attach happens before the call below, which receives the same settings view model.
        viewModel.resolutionViewModel.attach(graphicModel)
        SphericalGLSurfaceView.ForegroundServiceStartNotAllowedException(
            ViewModifier.Companion as ViewModifier,
            viewModel,
            VideoPanelIndexProvider(viewModel),
            released,
            released1,
            ResolutionLoggingAction(handler),
            FormatLoggingAction(handler),
            composer,
            70
        )
    }
}
