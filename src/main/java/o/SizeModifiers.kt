/*
 * Exposes Compose foundation size modifiers as static methods for Java callers: each applies one
 * modifier to the given Modifier and passes the result to UiModifier.of. Float sizes become Dp, so
 * 16f means 16 dp. Several names are aliases that delegate to another method here, such as
 * fillWidth to fillMaxWidth and fill to fillMaxSize, so a change to a base method reaches its
 * aliases too.
 */
package o

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** androidx.compose.foundation.layout.SizeKt under the readable names some lowered files give it; sizes in dp. */
object SizeModifiers {
    @JvmStatic fun fillMaxWidth(modifier: Modifier) = UiModifier.of(modifier.fillMaxWidth())
    @JvmStatic fun fillWidth(modifier: Modifier) = fillMaxWidth(modifier)
    @JvmStatic fun fillMaxHeight(modifier: Modifier) = UiModifier.of(modifier.fillMaxHeight())
    @JvmStatic fun fillHeight(modifier: Modifier) = fillMaxHeight(modifier)
    @JvmStatic fun fillMaxSize(modifier: Modifier) = UiModifier.of(modifier.fillMaxSize())
    @JvmStatic fun fillSize(modifier: Modifier) = fillMaxSize(modifier)
    @JvmStatic fun fill(modifier: Modifier) = fillMaxSize(modifier)
    /**
     * The fraction scales the incoming maximum width: 0.5f under a 400 px maximum gives 200 px.
     */
    @JvmStatic fun fillMaxWidthFraction(modifier: Modifier, fraction: Float) = UiModifier.of(modifier.fillMaxWidth(fraction))
    @JvmStatic fun fillWidthFraction(modifier: Modifier, fraction: Float) = fillMaxWidthFraction(modifier, fraction)
    @JvmStatic fun fillMaxHeightFraction(modifier: Modifier, fraction: Float) = UiModifier.of(modifier.fillMaxHeight(fraction))
    @JvmStatic fun fillHeightFraction(modifier: Modifier, fraction: Float) = fillMaxHeightFraction(modifier, fraction)
    @JvmStatic fun fillFraction(modifier: Modifier, fraction: Float) = UiModifier.of(modifier.fillMaxSize(fraction))
    @JvmStatic fun height(modifier: Modifier, height: Float) = UiModifier.of(modifier.height(Dp(height)))
    @JvmStatic fun withHeight(modifier: Modifier, height: Float) = height(modifier, height)
    @JvmStatic fun width(modifier: Modifier, width: Float) = UiModifier.of(modifier.width(Dp(width)))
    @JvmStatic fun size(modifier: Modifier, size: Float) = UiModifier.of(modifier.size(Dp(size)))
    @JvmStatic fun withSize(modifier: Modifier, size: Float) = size(modifier, size)
    @JvmStatic fun sized(modifier: Modifier, size: Float) = size(modifier, size)
    /**
     * Width comes first, then height; sized(m, 40f, 20f) gives a 40 by 20 dp box, while the
     * one-size overload makes it square.
     */
    @JvmStatic fun sized(modifier: Modifier, width: Float, height: Float) = UiModifier.of(modifier.size(Dp(width), Dp(height)))
    /**
     * defaultMinSize only sets a minimum where the incoming constraints leave it unspecified.
     */
    @JvmStatic fun minSize(modifier: Modifier, width: Float, height: Float) = UiModifier.of(modifier.defaultMinSize(Dp(width), Dp(height)))
    /**
     * The ratio is width over height: 2f with a 200 dp width gives a 100 dp height; the flag makes
     * the height constraints be tried first.
     */
    @JvmStatic fun withAspectRatio(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean) =
        UiModifier.of(modifier.aspectRatio(ratio, matchHeightConstraintsFirst))
}
