/*
 * Handles each Offset passed to invoke by checking one coordinate of it against a middle band of
 * target and two anchor points derived from steps and the three value holders. A hit in the band
 * calls readIndex and factory.getRawType, then stops. Otherwise, the reverse and looping flags
 * each enable one anchor check, widened by start. A match there calls readIndex and hands a float
 * read from factory to factory.TargetApi.
 */
package o

import androidx.compose.ui.geometry.Offset

internal class VolumeFadeTask(
    private var target: Int,
    private val readIndex: getReadIndex,
    private val factory: SilenceMediaSource.Factory,
    private val steps: Int,
    private val reverse: Boolean,
    private val start: Float,
    private val looping: Boolean,
    private val startVolume: dismissInternal<Float>,
    private val endVolume: isRound<Float>,
    private val volumeRange: dismissInternal<Float>,
) : connectToServices(1),
    Function1<Any, Any?> {

    /**
     * Any argument that is not an Offset throws ClassCastException.
     */
    override fun invoke(o: Any): Any? {
        val frame = o as Offset
        checkPosition(frame.ForegroundServiceStartNotAllowedException)
        return Unit
    }

    fun checkPosition(packedPosition: Long) {
        // With target 100 the band is 40..60, so a coordinate of 50 returns early and 61 goes on
        // to the anchor checks.
        val threshold = target.toFloat()
        val position = Offset.containsTypeVariable(packedPosition)
        // Within the middle band (40%..60%) of the target: hand over and stop here.
        if (0.4f * threshold <= position && position <= threshold * 0.6f) {
            readIndex.ForegroundServiceStartNotAllowedException()
            factory.getRawType()
            return
        }
        // Each anchor is steps times a value from one holder, plus the value derived from
        // endVolume.
        val upperAnchor = steps * `SilenceMediaSource$1`.ForegroundServiceStartNotAllowedException(startVolume) +
            `SilenceMediaSource$1`.ServiceStartNotAllowedException(endVolume)
        val lowerAnchor = steps * `SilenceMediaSource$1`.ServiceStartNotAllowedException(volumeRange) +
            `SilenceMediaSource$1`.ServiceStartNotAllowedException(endVolume)
        if (reverse) {
            val tolerance = start
            val current = Offset.containsTypeVariable(packedPosition)
            // The match is inclusive on both sides: anchor 200 with start 5 accepts 195..205.
            if (upperAnchor - tolerance <= current && current <= upperAnchor + tolerance) {
                readIndex.ForegroundServiceStartNotAllowedException()
                val value = (factory.SuppressLint().ForegroundServiceStartNotAllowedException() as Number).toFloat()
                factory.TargetApi(value)
            }
        }
        // This is not an else branch, so both anchor blocks can fire for one position when their
        // ranges overlap.
        if (looping) {
            val tolerance = start
            val current = Offset.containsTypeVariable(packedPosition)
            if (lowerAnchor - tolerance <= current && current <= lowerAnchor + tolerance) {
                readIndex.ForegroundServiceStartNotAllowedException()
                val value = (factory.ServiceStartNotAllowedException().ForegroundServiceStartNotAllowedException() as Number).toFloat()
                factory.TargetApi(value)
            }
        }
    }
}
