/*
 * Wraps a PlaybackHandler receiver as a one-argument function that forwards a numeric argument to
 * its setPlaybackRateByIndex.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdjustEventPlaybackRateRef(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, PlaybackHandler::class.java, "setPlaybackRateByIndex", "setPlaybackRateByIndex(I)V", 0),
    Function1<Any?, Unit> {

    fun setPlaybackRateByIndex(i: Int) {
        (this.receiver as PlaybackHandler).setPlaybackRateByIndex(i)
    }

    override fun invoke(obj: Any?): Unit {
        // The cast throws for a non-Number argument, and toInt truncates, so 1.9 becomes index 1.
        setPlaybackRateByIndex((obj as Number).toInt())
        return Unit
    }
}
