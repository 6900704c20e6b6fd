/*
 * Wraps a PaywallPresenter as a no-argument function reference, so that invoking it calls
 * onClosePaywallAttempted on that presenter and returns Unit.
 */
package o

import kotlin.jvm.internal.AdaptedFunctionReference

internal class PaywallCloseAction(presenter: Any?) : AdaptedFunctionReference(0, presenter, PaywallPresenter::class.java, "onClosePaywallAttempted", "onClosePaywallAttempted()Lkotlin/Unit;", 8), Function0<Any?> {

    override fun invoke(): Any? {
        onClosePaywallAttempted()
        return Unit
    }

    private fun onClosePaywallAttempted() {
        (receiver as PaywallPresenter).onClosePaywallAttempted()
    }
}
