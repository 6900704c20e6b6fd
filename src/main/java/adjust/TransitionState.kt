/*
 * Defines a composition local that turns minimum touch target enforcement on or off, on by
 * default. A modifier reads it to reserve at least 48 by 48 dp.
 */
package adjust

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Because it is static, providing a new value recomposes all content under the provider, not only
 * the places that read it.
 */
val LocalMinimumTouchTargetEnforcement: ProvidableCompositionLocal<Boolean> =
    staticCompositionLocalOf { true }

val minimumTouchTargetSize = DpSize(48.dp, 48.dp)

// Applies the minimum touch target size while enforcement is enabled in the composition
@Suppress("ModifierInspectorInfo")
internal fun Modifier.minimumTouchTarget(): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        properties["README"] =
            "Reserves at least 48.dp in size to disambiguate touch interactions if the element would measure smaller"
    }
) {
    // Read inside composed, so each use site sees the value provided at its own position. When
    // enforcement is off, the modifier adds nothing.
    if (LocalMinimumTouchTargetEnforcement.current) {
        MinimumTouchTargetModifier(minimumTouchTargetSize)
    } else {
        Modifier
    }
}
