package o

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** androidx.compose.foundation.BackgroundKt under an obfuscated name: TargetApi is background. */
object setContentInsetStartWithNavigation {
    @JvmStatic
    fun TargetApi(modifier: Modifier, color: Long, shape: Shape) =
        performOptionsMenuClosed.of(modifier.background(SetTargetFragmentUsageViolation.served(color), shape))

    /** background(brush, shape, alpha) with its defaults mask: bit 1 the shape, bit 2 the alpha. */
    @JvmStatic
    fun TargetApi(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, defaults: Int) = performOptionsMenuClosed.of(
        modifier.background(brush, if (defaults and 2 != 0 || shape == null) RectangleShape else shape, if (defaults and 4 != 0) 1f else alpha))
}
