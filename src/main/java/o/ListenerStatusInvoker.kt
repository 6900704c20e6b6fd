/*
 * A no-argument lambda that runs the screen's callback, then has its controller show listener
 * status.
 */
package o

import kotlin.jvm.internal.Lambda

private class ListenerStatusInvoker(private val listener: SubscriptionsScreen) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = checkListener()

    fun checkListener() {
        // This runs first, so if the callback throws, the status call is skipped.
        listener.callback().run()
        listener.controller().showListenerStatus()
    }
}
