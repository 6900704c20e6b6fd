/*
 * Turns a three-argument function call into one styling step: invoke passes its arguments to
 * render, which builds a modifier from a fixed value and hands it, with DrawingCallback and the
 * color, to setSubtitleTextColor.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ColorApplier : Lambda<Unit>(3), Function3<setSupportImageTintList, getColor, Int, Unit> {

    override fun invoke(target: setSupportImageTintList, color: getColor, paletteColor: Int) {
        render(target, color, paletteColor)
    }

    fun render(
        target: setSupportImageTintList,
        color: getColor,
        paletteColor: Int
    ) {
        // The cast throws ClassCastException if the stored value is not a
        // performOptionsMenuClosed.
        val modifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
        )
        setSubtitleTextColor.ForegroundServiceStartNotAllowedException(
            modifier,
            DrawingCallback,
            color,
            54
        )
    }
}
