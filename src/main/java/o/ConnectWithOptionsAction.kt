/*
 * Wraps stored text, a colour and change flags as a three-argument callback. Each call either
 * skips the host group or draws the text through ServiceRequest.draw with fixed defaults.
 */
package o

internal class ConnectWithOptionsAction(
    private val text: String,
    private val textColor: Long,
    private val changedFlags: Int
) : ArityLambda(3), Function3<MeasureTarget, ColorSpec, Int, VoidResult> {

    override fun invoke(measureTarget: MeasureTarget, colorSpec: ColorSpec, n: Int): VoidResult {
        render(measureTarget, colorSpec, n)
        return VoidResult.INSTANCE
    }

    fun render(measureTarget: MeasureTarget, colorSpec: ColorSpec, n: Int) {
        ConnectionCleaner.checkParameter(measureTarget, "")
        // Nothing to redraw: let the host skip this group.
        if ((n and 0x51) == 0x10 && colorSpec.canSkip()) {
            colorSpec.skipToGroupEnd()
            return
        }
        val text = this.text
        val textColor = this.textColor
        val changedFlags = this.changedFlags
        // The leading 0 shl 12 is zero, so the flags argument is just bits 12–15 of changedFlags
        // shifted down and masked to 0xE: changedFlags 0x3000 gives 2.
        ServiceRequest.draw(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, colorSpec, 0 shl 12 or (changedFlags shr 12 and 0xE), 0, 131066)
    }
}
