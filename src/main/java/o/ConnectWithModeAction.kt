/*
 * Turns a stored anchor id, duration and axis value into a three-argument callback. Each call
 * either lets the host skip its group or passes the stored values to ServiceRequest.draw along
 * with fixed defaults.
 */
package o

internal class ConnectWithModeAction(
    private val anchorViewId: String,
    private val duration: Long,
    private val scrollAxes: Int
) : ArityLambda(3), Function3<MeasureTarget, ColorSpec, Int, VoidResult> {

    /**
     * Delegates to render and returns the shared VoidResult.INSTANCE so the object satisfies
     * Function3.
     */
    override fun invoke(measureTarget: MeasureTarget, colorSpec: ColorSpec, n: Int): VoidResult {
        render(measureTarget, colorSpec, n)
        return VoidResult.INSTANCE
    }

    fun render(measureTarget: MeasureTarget, colorSpec: ColorSpec, n: Int) {
        ConnectionCleaner.checkParameter(measureTarget, "")
        // Draw unless nothing changed and the host can skip this group.
        if ((n and 0x51) != 0x10 || !colorSpec.canSkip()) {
            val anchorViewId = this.anchorViewId
            val duration = this.duration
            val scrollAxes = this.scrollAxes
            // The flags argument is 0x30000 plus bits 9–11 of scrollAxes moved down and masked to
            // 0xE, since 0 shl 9 adds nothing: scrollAxes 0x0E00 gives 0x30006.
            ServiceRequest.draw(anchorViewId, null, duration, 0L, null, TextEmphasis.Companion.preset(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, colorSpec, 0 shl 9 and 0xE000 or 0x30000 or (scrollAxes shr 9 and 0xE), 0, 131034)
        } else {
            colorSpec.skipToGroupEnd()
        }
    }
}
