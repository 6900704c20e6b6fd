/*
 * Adapts a VideoRateController's setPlaybackRateByIndex into a one-argument callable bound to the
 * given receiver.
 */
package o

internal class PlaybackRateReference(receiver: Any?) : FunctionReferenceBase(1, receiver, VideoRateController::class.java, "setPlaybackRateByIndex", "setPlaybackRateByIndex(I)V", 0), SingleArgFunction<Any?, Any?> {
    fun setPlaybackRate(index: Int) {
        (receiver as VideoRateController).setPlaybackRateByIndex(index)
    }

    override fun invoke(arg: Any?): Any? {
        // Any Number is accepted and truncated toward zero, so a Long 3 or a Double 3.7 both
        // select index 3.
        setPlaybackRate((arg as Number).toInt())
        return UnitResult.INSTANCE
    }
}
