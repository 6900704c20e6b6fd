package o

import androidx.compose.ui.graphics.BlendMode

/** androidx.compose.ui.graphics.BlendMode's companion under a readable name: write is SrcIn, by its number. */
object BlendModes {
    @JvmStatic fun write() = BlendMode.SrcIn.hashCode()
}
