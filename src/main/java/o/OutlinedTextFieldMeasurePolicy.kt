/*
 * Builds Compose padding modifiers on a given Modifier from float values and wraps each result
 * with performOptionsMenuClosed.of. The masked overload sets chosen sides to zero and then hands
 * over to the four-side form.
 */
package o

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** androidx.compose.foundation.layout.PaddingKt under an obfuscated name; paddings in dp. */
object OutlinedTextFieldMeasurePolicy {
    @JvmStatic fun SuppressLint(modifier: Modifier, all: Float) = performOptionsMenuClosed.of(modifier.padding(Dp(all)))

    /**
     * The horizontal value pads both start and end, and the vertical value pads top and bottom.
     */
    @JvmStatic
    fun value(modifier: Modifier, horizontal: Float, vertical: Float) = performOptionsMenuClosed.of(modifier.padding(Dp(horizontal), Dp(vertical)))

    /**
     * Gives the same result as value(modifier, horizontal, vertical) under a second name.
     */
    @JvmStatic
    fun SuppressLint(modifier: Modifier, horizontal: Float, vertical: Float) = value(modifier, horizontal, vertical)

    /**
     * The masked value overload calls this. With defaults 5 (bits 0 and 2), start and end arrive
     * as 0 while top and bottom pass through.
     */
    @JvmStatic
    fun ServiceStartNotAllowedException(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        performOptionsMenuClosed.of(modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)))

    /** padding(start, top, end, bottom) with its defaults mask: each of bits 0-3 leaves that side at 0. */
    @JvmStatic
    fun value(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int, marker: Any?) =
        ServiceStartNotAllowedException(modifier, if (defaults and 1 != 0) 0f else start, if (defaults and 2 != 0) 0f else top,
            if (defaults and 4 != 0) 0f else end, if (defaults and 8 != 0) 0f else bottom)
}
