/*
 * Renders the region at a position with RegionView, or releases the streamer instead when the
 * change flags match and the streamer is enabled.
 */
package o

private class SampleChunkWriter(
    private val value: Float,
    private val chunks: List<Region>,
    private val index: Int,
    private val flag: Boolean,
    private val threshold: Float,
    private val mask: Int,
) : Function4<ItemScope, Int, Streamer, Int, Unit> {
    override fun invoke(
        scope: ItemScope,
        position: Int,
        streamer: Streamer,
        changed: Int,
    ) {
        var flags = changed
        // Bits 16 and 32 record whether the position is known to be unchanged or changed.
        if (flags and 112 == 0) {
            flags = flags or if (streamer.isVisible(position)) {
                32
            } else {
                16
            }
        }
        // Mask 721 keeps bits 1, 16, 64, 128 and 512, and only 16 and 128 set gives 144: flags 144
        // passes, while 145 does not.
        if (flags and 721 == 144 && streamer.isEnabled()) {
            streamer.release()
            return
        }
        RegionView.render(
            value,
            chunks[position],
            index == position,
            flag,
            if (position > 0) {
                // Every position after the first gets the threshold-scaled marker.
                Scaler.scaled(Marker.NONE, threshold)
            } else {
                Marker.NONE
            },
            streamer,
            mask shr 9 and 7168 or 6,
            0
        )
    }
}
