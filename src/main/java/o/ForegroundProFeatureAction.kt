/*
 * Zero-argument callback that reports each invocation to the held settings view model as a
 * pro-feature click.
 */
package o

import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import kotlin.jvm.internal.Lambda

internal class ForegroundProFeatureAction(private val model: SettingFragmentViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        notifyProFeatureClicked()
    }

    public final fun notifyProFeatureClicked() {
        // The feature is fixed to FOREGROUND, so callers cannot choose it.
        model.onProFeatureClicked(SettingFragmentViewModel.ProFeature.FOREGROUND)
    }
}
