/*
 * Maps a Compose blend-mode number to a platform PorterDuff mode, one case per number.
 */
package o

import android.graphics.PorterDuff

/** Compose's BlendMode.toPorterDuffMode under an obfuscated name, for a blend mode given by its number. */
object setLayoutTransition {
    /**
     * 3, negative numbers and anything above 17 have no case and give SRC_OVER. For example, 13
     * gives MULTIPLY and 18 gives SRC_OVER.
     */
    @JvmStatic
    fun ForegroundServiceStartNotAllowedException(blendMode: Int): PorterDuff.Mode = when (blendMode) {
        0 -> PorterDuff.Mode.CLEAR
        1 -> PorterDuff.Mode.SRC
        2 -> PorterDuff.Mode.DST
        4 -> PorterDuff.Mode.DST_OVER
        5 -> PorterDuff.Mode.SRC_IN
        6 -> PorterDuff.Mode.DST_IN
        7 -> PorterDuff.Mode.SRC_OUT
        8 -> PorterDuff.Mode.DST_OUT
        9 -> PorterDuff.Mode.SRC_ATOP
        10 -> PorterDuff.Mode.DST_ATOP
        11 -> PorterDuff.Mode.XOR
        12 -> PorterDuff.Mode.ADD
        13 -> PorterDuff.Mode.MULTIPLY
        14 -> PorterDuff.Mode.SCREEN
        15 -> PorterDuff.Mode.OVERLAY
        16 -> PorterDuff.Mode.DARKEN
        17 -> PorterDuff.Mode.LIGHTEN
        else -> PorterDuff.Mode.SRC_OVER
    }
}
