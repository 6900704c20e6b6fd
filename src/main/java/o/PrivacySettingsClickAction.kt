package o

import com.calmezo.ui.settings.viewmodels.InformationPanelViewModel

internal class PrivacySettingsClickAction(private val model: InformationPanelViewModel) :
        connectToServices(0),
        Function0<Any> {

    override fun invoke(): Any {
        onClick()
        // Returns Unit after forwarding the click; nothing from the model reaches the
        // caller.
        return Unit
    }

    fun onClick() {
        model.onPrivacySettingsItemClicked()
    }
}
