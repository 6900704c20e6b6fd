/*
 * Wraps a presets-sync request as a no-argument function, so invoking it reports PRESETS_SYNC to
 * the view model's pro-feature click handler.
 */
package o

import com.calmezo.ui.settings.viewmodels.PresetsViewModel

internal class PresetsSyncAction(
    private val viewModel: PresetsViewModel
) : connectToServices(0), Function0<Unit> {

    override fun invoke(): Unit {
        requestPresetsSync()
        return Unit
    }

    fun requestPresetsSync() {
        viewModel.onProFeatureClicked(PresetsViewModel.ProFeature.PRESETS_SYNC)
    }
}
