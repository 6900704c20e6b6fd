/*
 * Builds three composition locals once, when the object is first loaded, and each static getter
 * returns the same stored instance on every call.
 */
package o

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.LayoutDirection

/** androidx.compose.ui.platform.CompositionLocalsKt under an obfuscated name: the density, layout direction and view configuration locals. */
object bundleToStringImmutableMap {
    /**
     * The lambda passes each served Density through UnknownNull.of.
     */
    private val density = Converted(LocalDensity) { UnknownNull.of(it) }
    /**
     * Layout direction needs no conversion, so the local is wrapped as it stands.
     */
    private val layoutDirection = getMainExecutor<LayoutDirection>(LocalLayoutDirection)
    private val viewConfiguration = Converted(LocalViewConfiguration) { createEGLContext.of(it) }

    @JvmStatic fun ServiceStartNotAllowedException(): getMainExecutor<UnknownNull> = density
    @JvmStatic fun TypeReference(): getMainExecutor<LayoutDirection> = layoutDirection
    @JvmStatic fun equals(): getMainExecutor<createEGLContext> = viewConfiguration
}
