/*
 * Draws a localized label, then a toggle colored with the theme's current background and
 * foreground packed colors, passing flag and released through to it; the count bits can instead
 * make the host skip the whole block.
 */
package o

internal class ColorMeasureAction(
    private val flag: Boolean,
    private val released: (Boolean) -> Unit,
    private val counterA: Int,
    private val counterB: Int
) : (Measure, ColorValue, Int) -> Unit {

    override fun invoke(
        measure: Measure,
        valorColor: ColorValue,
        count: Int
    ) {
        // Skip the block when the change flags allow it and the host is skipping.
        if ((count and 0x51) == 16 && valorColor.SupressShare()) {
            valorColor.setFillColor()
            return
        }
        label(localizedString(2132018345, valorColor), null, 0L, 0, 0L, valorColor, 0, 30)
        val colors = ToggleDefaults.colors(
            ((AppTheme.palette(valorColor).backgroundState as StateValue).current() as PackedColor).packed,
            0.0f,
            ((AppTheme.palette(valorColor).foregroundState as StateValue).current() as PackedColor).packed,
            0.0f,
            valorColor,
            1014
        )
        // Change flags forwarded to the toggle.
        val changed = ((counterA shr 9) and 0xe) or 0xc00 or (counterB and 0x70)
        // For example, counterA 0x400 and counterB 0x30 give changed 0xc32; the skip test above
        // needs bit 0x10 set and bits 0x41 clear.
        toggle(flag, released, null, true, null, colors, valorColor, changed, 20)
    }
}
