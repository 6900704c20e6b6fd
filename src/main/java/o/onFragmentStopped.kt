package o

import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * androidx.compose.ui.graphics.BlendModeColorFilterHelper under an obfuscated name: SuppressLint
 * makes the platform's blend-mode colour filter (API 29 on). Compose numbers its blend modes in the
 * order of android.graphics.BlendMode.
 */
object onFragmentStopped {
    @JvmStatic
    fun SuppressLint(color: Long, blendMode: Int): ColorFilter =
        BlendModeColorFilter(Color(color.toULong()).toArgb(), android.graphics.BlendMode.values()[blendMode])
}
