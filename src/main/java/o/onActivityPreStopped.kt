package o

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** androidx.compose.ui.graphics.colorspace.ColorSpaces under an obfuscated name: Spatializer$OnSpatializerStateChangedListener is Srgb. */
object onActivityPreStopped {
    @JvmStatic
    fun `Spatializer$OnSpatializerStateChangedListener`(): ColorSpace = ColorSpaces.Srgb
}
