/*
 * Wraps a completion handler so that it is called once, by whichever of invoke or onCancel comes
 * first. The compare-and-set of _invoked from 0 to 1 lets only one caller through.
 */
package core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class InvokeOnceHandler(released: OneArgFunction<in Throwable?, Done>) : CancelHandlerNode() {
    companion object {
        private val invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler::class.java, "_invoked")
    }
    @Volatile
    private var _invoked: Int = 0
    override fun invoke(o1: Any?): Any {
        val e = o1 as Throwable?
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(e)
        }
        return Done
    }

    /**
     * Shares the flag with invoke, so cancelling after invoke has run does nothing.
     */
    override fun onCancel(e: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(e)
        }
    }

    private val handler = released
}
