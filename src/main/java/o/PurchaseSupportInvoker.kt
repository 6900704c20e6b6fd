/*
 * A no-argument lambda that runs the screen's callback, then has its controller open purchase
 * support.
 */
package o

import kotlin.jvm.internal.Lambda

private class PurchaseSupportInvoker(private val listener: SubscriptionsScreen) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = checkListener()

    fun checkListener() {
        // This runs first, so if the callback throws, purchase support is not opened.
        listener.callback().run()
        listener.controller().openPurchaseSupport()
    }
}
