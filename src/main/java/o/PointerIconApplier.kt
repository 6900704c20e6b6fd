/*
 * Picks a pointer icon from a held icon or a system icon type, then sets it on the view.
 */
package o

import android.view.PointerIcon
import android.view.View

internal object PointerIconApplier {
    @JvmStatic
    fun applyIcon(view: View, source: PointerIconSource) {
        // Sources of any other kind fall back to system icon type 1000.
        val icon = when (source) {
            is PointerIconHolder -> source.icon
            is SystemIconSource -> PointerIcon.getSystemIcon(view.context, source.iconType)
            else -> PointerIcon.getSystemIcon(view.context, 1000)
        }
        // Setting is skipped when the view already holds an equal icon.
        if (view.pointerIcon != icon) {
            view.pointerIcon = icon
        }
    }
}
