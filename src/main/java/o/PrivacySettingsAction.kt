/*
 * Wraps an InformationPanelViewModel as a no-argument callback, and each invoke forwards to
 * onPrivacySettingsItemClicked.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.InformationPanelViewModel

internal class PrivacySettingsAction(
    private val viewModel: InformationPanelViewModel
) : connectToServices(0), Function0<Unit> {

    override fun invoke(): Unit {
        perform()
        return Unit
    }
    fun perform() {
        viewModel.onPrivacySettingsItemClicked()
    }
}
