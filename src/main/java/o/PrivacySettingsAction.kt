package o

import com.calmezo.remote.ui.settings.viewmodels.InformationPanelViewModel

internal class PrivacySettingsAction(
    private val viewModel: InformationPanelViewModel
) : connectToServices(0), navigateToDestination<keyFor> {

    /**
     * Each invocation forwards the click to the view model and keeps no state.
     */
    override fun invoke(): keyFor {
        perform()
        return keyFor.INSTANCE
    }
    fun perform() {
        viewModel.onPrivacySettingsItemClicked()
    }
}
