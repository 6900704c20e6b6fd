/*
 * Factories that build Compose rounded or circular shapes and wrap each in
 * TextFieldKt$TextField$2, whose equality compares the wrapped shape, so two calls with equal
 * sizes give equal results. Each size is taken as a dp value.
 */
package o

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** androidx.compose.foundation.shape.RoundedCornerShapeKt under an obfuscated name; sizes in dp. */
object `TextFieldKt$TextField$3` {
    /**
     * One radius for all four corners: SuppressLint(8f) rounds every corner by 8 dp.
     */
    @JvmStatic fun SuppressLint(size: Float) = `TextFieldKt$TextField$2`(RoundedCornerShape(Dp(size)))
    @JvmStatic fun ServiceStartNotAllowedException() = `TextFieldKt$TextField$2`(CircleShape)

    /**
     * The radii go in clockwise order from the top start corner.
     */
    @JvmStatic
    fun ForegroundServiceStartNotAllowedException(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        `TextFieldKt$TextField$2`(RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart)))

    /** With its defaults mask: each of bits 0-3 leaves that corner square. */
    @JvmStatic
    fun ForegroundServiceStartNotAllowedException(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int) =
        `TextFieldKt$TextField$2`(RoundedCornerShape(Dp(if (defaults and 1 != 0) 0f else topStart), Dp(if (defaults and 2 != 0) 0f else topEnd),
            Dp(if (defaults and 4 != 0) 0f else bottomEnd), Dp(if (defaults and 8 != 0) 0f else bottomStart)))
}
