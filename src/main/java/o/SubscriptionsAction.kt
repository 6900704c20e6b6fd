/*
 * Builds a no-argument action that, when invoked, passes a fixed subscriptions-page address to the
 * host's onWebClicked callback and returns Unit.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.InformationPanelViewModel as selectVideoTrack

internal class SubscriptionsAction(
    private val host: selectVideoTrack
) : connectToServices(0), Function0<Any?> {
    override fun invoke(): Any? {
        openSubscriptionsPage()
        return Unit
    }

    fun openSubscriptionsPage() {
        host.onWebClicked.invoke("https://play.google.com/store/account/subscriptions")
    }
}
