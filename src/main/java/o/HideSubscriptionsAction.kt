package o

import com.calmezo.ui.settings.viewmodels.InformationPanelViewModel

internal class HideSubscriptionsAction(private val model: InformationPanelViewModel) :
        connectToServices(0),
        Function0<Any> {

    override fun invoke(): Any {
        hideSubscriptions()
        // Returns Unit after the model call; no outcome reaches the caller.
        return Unit
    }

    fun hideSubscriptions() {
        model.hideSubscriptionsPanel()
    }
}
