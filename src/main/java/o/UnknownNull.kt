/*
 * Bridges Compose Density to two plain getters; density and fontScale read them, and of wraps any
 * Density.
 */
package o

import androidx.compose.ui.unit.Density

/** androidx.compose.ui.unit.Density under an obfuscated name: ForegroundServiceStartNotAllowedException is density, m_ the font scale. */
interface UnknownNull : Density {
    fun ForegroundServiceStartNotAllowedException(): Float
    fun m_(): Float

    override val density: Float get() = ForegroundServiceStartNotAllowedException()
    override val fontScale: Float get() = m_()

    companion object {
        // An argument that already implements this interface is returned unchanged; any other is
        // wrapped, with both values and toString forwarded on each call.
        @JvmStatic
        fun of(density: Density): UnknownNull = density as? UnknownNull ?: object : UnknownNull {
            override fun ForegroundServiceStartNotAllowedException() = density.density
            override fun m_() = density.fontScale
            override fun toString() = density.toString()
        }
    }
}
