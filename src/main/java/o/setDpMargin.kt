package o

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** androidx.compose.material3.IconKt under an obfuscated name: ForegroundServiceStartNotAllowedException is Icon for an ImageVector. */
object setDpMargin {
    /** Icon(imageVector, contentDescription, modifier, tint) with its defaults mask: bit 2 the modifier, bit 3 the tint. */
    @JvmStatic
    fun ForegroundServiceStartNotAllowedException(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: getColor, changed: Int, defaults: Int) =
        ComposeBridge.compose(composer) {
            Icon(icon, description, if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }
}
