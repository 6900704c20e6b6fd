/*
 * Renders the stabilization settings as composable content: each invocation reads the fragment's
 * context and view model and passes the stabilization view model to StabilizationSettingsView,
 * ignoring the incoming scope and change flags.
 */
package o

import android.content.Context
import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel
import o.blockUntilDelivered
import o.connectToServices
import o.getColor

internal class ApplySettingLambda1(
    private val fragment: SettingFragment,
) : connectToServices(3), Function3<blockUntilDelivered, getColor, Int, Unit> {

    override fun invoke(scope: blockUntilDelivered, composer: getColor, changed: Int): Unit {
        content(scope, composer, changed)
        return Unit
    }

    fun content(scope: blockUntilDelivered, composer: getColor, changed: Int) {
        // requireContext throws if the fragment has no attached context, so this content may only
        // run while the fragment is attached.
        val context: Context = fragment.requireContext()
        val viewModel: SettingFragmentViewModel = fragment.viewModel
        StabilizationSettingsView.StabilizationSettings(context, viewModel.stabilizationViewModel, composer, 8)
    }
}
