/*
 * Applies Compose size modifiers to a plain Modifier from float arguments and wraps each result
 * with performOptionsMenuClosed.of. Each float is turned into Dp before the call. Overloads share
 * names, so the argument count picks the modifier. For example,
 * ForegroundServiceStartNotAllowedException with a fraction is fillMaxWidth(fraction), while
 * SuppressLint with three arguments is defaultMinSize.
 */
package o

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** androidx.compose.foundation.layout.SizeKt under an obfuscated name; sizes are in dp. */
object `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1` {
    /**
     * Without a fraction, fillMaxWidth fills the whole available width, the same as fraction 1.
     */
    @JvmStatic fun ForegroundServiceStartNotAllowedException(modifier: Modifier) = performOptionsMenuClosed.of(modifier.fillMaxWidth())
    @JvmStatic fun ForegroundServiceStartNotAllowedException(modifier: Modifier, fraction: Float) = performOptionsMenuClosed.of(modifier.fillMaxWidth(fraction))
    @JvmStatic fun SuppressLint(modifier: Modifier) = performOptionsMenuClosed.of(modifier.fillMaxHeight())
    @JvmStatic fun SuppressLint(modifier: Modifier, fraction: Float) = performOptionsMenuClosed.of(modifier.fillMaxHeight(fraction))
    /**
     * Both minimums are always set here. Only the masked value overload can leave one of them
     * unspecified.
     */
    @JvmStatic fun SuppressLint(modifier: Modifier, minWidth: Float, minHeight: Float) = performOptionsMenuClosed.of(modifier.defaultMinSize(Dp(minWidth), Dp(minHeight)))
    @JvmStatic fun TargetApi(modifier: Modifier) = performOptionsMenuClosed.of(modifier.fillMaxSize())
    /**
     * The fraction applies to both dimensions, so 0.5 takes half the available width and half the
     * height.
     */
    @JvmStatic fun value(modifier: Modifier, fraction: Float) = performOptionsMenuClosed.of(modifier.fillMaxSize(fraction))
    @JvmStatic fun TargetApi(modifier: Modifier, width: Float) = performOptionsMenuClosed.of(modifier.width(Dp(width)))
    @JvmStatic fun TypeReference(modifier: Modifier, height: Float) = performOptionsMenuClosed.of(modifier.height(Dp(height)))
    /**
     * One size is used for both sides, so 24 gives a 24 by 24 dp square.
     */
    @JvmStatic fun containsTypeVariable(modifier: Modifier, size: Float) = performOptionsMenuClosed.of(modifier.size(Dp(size)))

    /**
     * Width and height are set separately, so 24 and 48 give a box 24 dp wide and 48 dp tall.
     */
    @JvmStatic
    fun ServiceStartNotAllowedException(modifier: Modifier, width: Float, height: Float) = performOptionsMenuClosed.of(modifier.size(Dp(width), Dp(height)))

    /** defaultMinSize with its defaults mask: bit 0 leaves the width, bit 1 the height unspecified. */
    @JvmStatic
    fun value(modifier: Modifier, minWidth: Float, minHeight: Float, defaults: Int) = performOptionsMenuClosed.of(modifier.defaultMinSize(
        if (defaults and 1 != 0) Dp.Unspecified else Dp(minWidth), if (defaults and 2 != 0) Dp.Unspecified else Dp(minHeight)))
}
