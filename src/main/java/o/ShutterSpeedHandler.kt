/*
 * Turns a shutter speed denominator string into an exposure time of one second over that number in
 * nanoseconds, clamps and reports it, then resets the chunk index even when parsing fails.
 */
package o

import com.calmezo.layout.qam.model.ShutterQamModel

internal class ShutterSpeedHandler(
    private val speedFlag: Setter<Boolean>,
    private val speedReady: Setter<Boolean>,
    private val model: ShutterQamModel,
    private val chunkIndex: Holder<ChunkIndex>
) : (String) -> Unit {

    override fun invoke(value: String) = applySpeed(value)

    fun applySpeed(value: String) {
        try {
            speedFlag.set(true)
            speedReady.set(true)
            val num = value.toLong()
            // Zero or negative input is skipped, which keeps the division below from failing; 250
            // would give 4,000,000 ns.
            if (num > 0) {
                val newShutter = 1_000_000_000L / num
                val clamped = model.shutterRange.clamp(newShutter)
                model.onShutterChanged(clamped)
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        `InputReaderAdapterV30$4`.setChunkIndex(chunkIndex, ChunkIndex.NONE)
    }
}
