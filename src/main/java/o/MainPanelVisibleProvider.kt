/*
 * Supplies the view model's current main-panel visibility on each call, which may be null.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel

class MainPanelVisibleProvider(private val model: SettingFragmentViewModel) : Function0<Boolean?> {
    override fun invoke(): Boolean? {
        return model.isMainPanelVisible.value
    }
}
