package o

import com.calmezo.ui.settings.viewmodels.InformationPanelViewModel

internal class HideSubscriptionsAction(private val model: InformationPanelViewModel) :
        connectToServices(0),
        navigateToDestination<Any> {

    override fun invoke(): Any {
        hideSubscriptions()
        // Returns keyFor.INSTANCE after the model call; no outcome reaches the caller.
        return keyFor.INSTANCE
    }

    fun hideSubscriptions() {
        model.hideSubscriptionsPanel()
    }
}
