/*
 * Draws a painter with Compose's Image; each argument whose defaults bit is set, or that is null,
 * takes Image's own default instead.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** androidx.compose.foundation.ImageKt under an obfuscated name: ServiceStartNotAllowedException is Image of a painter. */
object getContentPaddingBottom {
    /** Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter) with its defaults mask (bits 2-6). */
    @JvmStatic
    fun ServiceStartNotAllowedException(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
                                        alpha: Float, colorFilter: Any?, composer: getColor, changed: Int, defaults: Int) {
        // True when the caller left the argument in this place at its default; for example
        // defaults 0x44 sets bits 2 and 6, so the modifier and the colour filter fall back.
        fun default(bit: Int) = defaults and (1 shl bit) != 0
        // A platform filter, or the one held by RetainInstanceUsageViolation, is converted; a
        // value of any other type gives no filter.
        val filter = if (default(6)) null else when (colorFilter) {
            is ColorFilter -> colorFilter
            is android.graphics.ColorFilter -> colorFilter.asComposeColorFilter()
            is RetainInstanceUsageViolation -> colorFilter.value.asComposeColorFilter()
            else -> null
        }
        ComposeBridge.compose(composer) {
            Image(painter, contentDescription, if (default(2) || modifier == null) Modifier else modifier,
                if (default(3) || alignment == null) Alignment.Center else alignment, if (default(4) || contentScale == null) ContentScale.Fit else contentScale,
                if (default(5)) 1f else alpha, filter)
        }
    }
}
