package o

internal class FloatSeekHandler(
    private val callback: Function1<Float, Unit>
) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // A non-Number or null second argument throws here, before the callback runs.
        val durationSeek = o1 as seekTo
        val seekPosition = (o2 as Number).toFloat()
        dispatchSeek(durationSeek, seekPosition)
        // Always returns Unit.
        return Unit
    }

    // The position is divided by AdsMediaSource.containsTypeVariable() before it reaches the callback.
    fun dispatchSeek(durationSeek: seekTo, seekPosition: Float) {
        val seekToInSec = seekPosition / AdsMediaSource.containsTypeVariable()

        callback.invoke(seekToInSec)
    }
}
