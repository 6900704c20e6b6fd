package o

import kotlin.jvm.internal.Lambda

/**
 * Three-argument lambda that hands the captured values and the given color on to [DolbyAudio.apply].
 */
private class TrackColorAction(
        private val selectionCallback: SelectionCallback,
        private val trackId: String,
        private val label: String,
        private val index: Int
) : Lambda<Unit>(3), Function3<Container, Color, Int, Unit> {

    override fun invoke(p1: Container, p2: Color, p3: Int) {
        applyColor(p1, p2, p3)
    }

    /**
     * The changed argument is never read; only index decides the forwarded value. Index 0xC00000
     * shifts to 0x30 and forwards 48.
     */
    fun applyColor(container: Container, color: Color, changed: Int) {
        // Only the bits above position 18 of the captured index are passed on, masked to 0x3f0
        DolbyAudio.apply(selectionCallback, trackId, label, color,
                ((index shr 18) and 896) or ((index shr 18) and 112))
    }
}
