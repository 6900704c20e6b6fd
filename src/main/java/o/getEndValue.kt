package o

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRowDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's own text composable: text in the given colour and alignment, on the served material3
 * Text. The fifth to eighth arguments are passed at their defaults by every caller (mask bits
 * 4-7) and show nothing of their own.
 */
object getEndValue {
    @JvmStatic
    fun ForegroundServiceStartNotAllowedException(
        text: String, modifier: Modifier?, color: Long, align: pollFirst?, p4: Any?, p5: Boolean, p6: Any?, p7: Any?,
        composer: getColor, changed: Int, defaults: Int,
    ) {
        // Text's own defaults, but for the text and for each of modifier, colour and alignment given here.
        var mask = 0x1fffe
        if (defaults and 2 == 0) mask = mask and 2.inv()
        if (defaults and 4 == 0) mask = mask and 4.inv()
        if (defaults and 8 == 0 && align != null) mask = mask and (1 shl 9).inv()
        ServedText.text(text, modifier, color, 0L, null, null, null, 0L, null, align, 0L, 0, true, 0, 0, null, null, composer, mask)
    }

    /** TabRowDefaults.Indicator (the tab's underline) with its defaults mask: bits 0-2 the modifier, height and colour. */
    @JvmStatic
    fun ServiceStartNotAllowedException(modifier: Modifier?, height: Float, color: Long, composer: getColor, changed: Int, defaults: Int) =
        ComposeBridge.compose(composer) {
            TabRowDefaults.Indicator(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, if (defaults and 2 != 0) 3.dp else Dp(height),
                if (defaults and 4 != 0) MaterialTheme.colorScheme.primary else Color(color.toULong()))
        }
}
