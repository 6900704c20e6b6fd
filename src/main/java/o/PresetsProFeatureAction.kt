/*
 * Acts as a click action that reports the presets pro feature to the presets view model on each
 * call.
 */
package o

import com.calmezo.ui.settings.viewmodels.PresetsViewModel
import kotlin.jvm.internal.Lambda

internal class PresetsProFeatureAction(private val viewModel: PresetsViewModel) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        this.viewModel.onProFeatureClicked(PresetsViewModel.ProFeature.PRESETS_PRESETS)
    }
}
