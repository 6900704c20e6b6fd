package o

import com.calmezo.ui.settings.viewmodels.InformationPanelViewModel

internal class ShowSubscriptionsAction(private val model: InformationPanelViewModel) :
        connectToServices(0),
        navigateToDestination<Any> {

    override fun invoke(): Any {
        showSubscriptions()
        // Returns keyFor.INSTANCE after the model call; no outcome reaches the caller.
        return keyFor.INSTANCE
    }

    fun showSubscriptions() {
        model.showSubscriptionsPanel()
    }
}
