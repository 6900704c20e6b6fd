package o

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier

/**
 * The app's two text composables under an obfuscated name: ServiceStartNotAllowedException sets a
 * title, ForegroundServiceStartNotAllowedException a body text, each in the theme's style with an
 * optional colour, alignment and font size (defaults mask bits 1-4).
 */
object getPreviousIndex {
    @JvmStatic
    fun ServiceStartNotAllowedException(text: String, modifier: Modifier?, color: Long, textAlign: Int, fontSize: Long, composer: getColor, changed: Int, defaults: Int) =
        text(text, modifier, color, textAlign, fontSize, composer, defaults) { MaterialTheme.typography.titleMedium }

    @JvmStatic
    fun ForegroundServiceStartNotAllowedException(text: String, modifier: Modifier?, color: Long, textAlign: Int, fontSize: Long, composer: getColor, changed: Int, defaults: Int) =
        text(text, modifier, color, textAlign, fontSize, composer, defaults) { MaterialTheme.typography.bodyMedium }

    private fun text(text: String, modifier: Modifier?, color: Long, textAlign: Int, fontSize: Long, composer: getColor, defaults: Int,
                     style: @androidx.compose.runtime.Composable () -> androidx.compose.ui.text.TextStyle) {
        val theme = ComposeBridge.compose(composer, style)
        // Text's own mask: everything but the style takes Text's default, save the modifier, colour, size and alignment given here
        var mask = 0xfffe and (1 shl 1 or (1 shl 2) or (1 shl 3) or (1 shl 9)).inv()
        if (defaults and 2 != 0) mask = mask or (1 shl 1)
        if (defaults and 4 != 0) mask = mask or (1 shl 2)
        if (defaults and 16 != 0) mask = mask or (1 shl 3)
        if (defaults and 8 != 0) mask = mask or (1 shl 9)
        ServedText.text(text, modifier, color, fontSize, null, null, null, 0L, null, textAlign, 0L, 0, true, 0, 0, null, theme, composer, mask)
    }
}
