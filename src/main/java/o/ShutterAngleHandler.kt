/*
 * Turns a shutter angle string into an exposure time in nanoseconds using the model's capture
 * rate, clamps it to the model's shutter range and reports it; the chunk index is reset to NONE
 * afterwards even when parsing fails.
 */
package o

import com.calmezo.layout.qam.model.ShutterQamModel

internal class ShutterAngleHandler(
    private val firstFlag: Setter<Boolean>,
    private val secondFlag: Setter<Boolean>,
    private val model: ShutterQamModel,
    private val chunkIndex: Holder<ChunkIndex>
) : (String) -> Unit {

    override fun invoke(value: String) = applyAngle(value)

    fun applyAngle(value: String) {
        try {
            firstFlag.set(true)
            secondFlag.set(true)
            val cappedAngle = minOf(value.toFloat(), 360f)
            val rateValue = model.captureRate.value.toFloat()
            val ratio = cappedAngle / 360f
            // Exposure time in ns: one second divided by (capture rate / angle fraction)
            val computedShutter = 1_000_000_000L / (rateValue / ratio).toLong()
            val clamped = model.shutterRange.clamp(computedShutter)
            model.onShutterChanged(clamped)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        `InputReaderAdapterV30$4`.setChunkIndex(chunkIndex, ChunkIndex.NONE)
    }
}
