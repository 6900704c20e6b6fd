/*
 * Wraps a SettingFragmentViewModel receiver as a no-argument function: invoke delegates to
 * hideUserPanel, which calls the view model's hideChangeUserPanel, then returns Unit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel

internal class HideChangeUserPanelReference(
    receiver: Any?
) : RemoteActivityViewModel(
    0,
    receiver,
    SettingFragmentViewModel::class.java,
    "hideChangeUserPanel",
    "hideChangeUserPanel()V",
    0
), Function0<Any> {
    /**
     * Unit is returned as Any to match Function0<Any>.
     */
    override fun invoke(): Any {
        hideUserPanel()
        return Unit
    }

    fun hideUserPanel() {
        (receiver as SettingFragmentViewModel).hideChangeUserPanel()
    }
}
