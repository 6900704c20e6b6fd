/*
 * Bound one-argument reference that forwards an integer index to the receiver's
 * setTimeLapseByIndex.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

internal class TimeLapseIndexAction(receiver: Any?) : FunctionReferenceImpl(1, receiver, TimeLapseHandler::class.java, "setTimeLapseByIndex", "setTimeLapseByIndex(I)V", 0), Function1<Int, Unit> {
    /**
     * A receiver other than a TimeLapseHandler makes the cast throw.
     */
    override fun invoke(p1: Int) {
        (this.receiver as TimeLapseHandler).setTimeLapseByIndex(p1)
    }
}
