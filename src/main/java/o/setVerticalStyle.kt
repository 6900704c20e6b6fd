package o

import androidx.compose.material.ripple.rememberRipple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** androidx.compose.material.ripple.RippleKt under an obfuscated name: ServiceStartNotAllowedException is rememberRipple. */
object setVerticalStyle {
    /** rememberRipple(bounded, radius, color) with its defaults mask: bits 0-2 take the defaults. */
    @JvmStatic
    fun ServiceStartNotAllowedException(bounded: Boolean, radius: Float, color: Long, composer: getColor, changed: Int, defaults: Int) =
        ComposeBridge.compose(composer) {
            rememberRipple(if (defaults and 1 != 0) true else bounded, if (defaults and 2 != 0) Dp.Unspecified else Dp(radius),
                if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()))
        }
}
