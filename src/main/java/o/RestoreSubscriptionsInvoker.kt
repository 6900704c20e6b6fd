/*
 * A bound no-argument function reference whose invocation forwards to the view model's
 * restore-subscriptions click handler.
 */
package o

import kotlin.jvm.internal.FunctionReference

private class RestoreSubscriptionsInvoker(receiver: Any?) : FunctionReference(0, receiver, SubscriptionsViewModel::class.java, "onRestoreSubscriptionsClicked", "onRestoreSubscriptionsClicked()V", 0), Function0<Unit> {
    override fun invoke() = restoreSubscriptions()

    /**
     * The cast throws if the bound receiver is null or is not a SubscriptionsViewModel.
     */
    fun restoreSubscriptions() {
        (this.receiver as SubscriptionsViewModel).onRestoreSubscriptionsClicked()
    }
}
