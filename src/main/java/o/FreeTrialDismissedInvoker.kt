/*
 * A bound no-argument function reference whose invocation forwards to the view model's free-trial
 * alert dismissal handler.
 */
package o

import kotlin.jvm.internal.FunctionReference

private class FreeTrialDismissedInvoker(receiver: Any?) : FunctionReference(0, receiver, SubscriptionsViewModel::class.java, "onFreeTrialAlertDismissed", "onFreeTrialAlertDismissed()V", 0), Function0<Unit> {
    override fun invoke() = dismissFreeTrialAlert()

    /**
     * The cast throws if the bound receiver is null or is not a SubscriptionsViewModel.
     */
    fun dismissFreeTrialAlert() {
        (this.receiver as SubscriptionsViewModel).onFreeTrialAlertDismissed()
    }
}
