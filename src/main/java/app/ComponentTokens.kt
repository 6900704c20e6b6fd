/*
 * Gathers the fixed tokens for one component into read-only properties, computed once when the
 * object is first used, so every reader sees the same values.
 */
package app

import o.dispatchKeyShortcutEvent
import o.endSection
import o.getEmptyVisibility
import o.getSuggestedMinimumHeight
import o.setGuidelinePercent

// Colors, shape, typography and sizes of one component.
object ComponentTokens {
    val surface: setGuidelinePercent = setGuidelinePercent.Surface
    /**
     * Taken from a call on getEmptyVisibility, which runs once during initialization.
     */
    val emptyVisibilityHeight: Float = getEmptyVisibility.ForegroundServiceStartNotAllowedException()
    val cornerExtraSmall: getSuggestedMinimumHeight = getSuggestedMinimumHeight.CornerExtraSmall
    val size48: Float = endSection.value(48.0f)
    /**
     * Four properties repeat OnSurface and two repeat OnSurfaceVariant; each is set on its own, so
     * changing one leaves the rest.
     */
    val onSurfaceSpecialized: setGuidelinePercent = setGuidelinePercent.OnSurface
    val onSurfaceTypeVariable: setGuidelinePercent = setGuidelinePercent.OnSurface
    val labelLarge: dispatchKeyShortcutEvent = dispatchKeyShortcutEvent.LabelLarge
    val onSurfaceComponent: setGuidelinePercent = setGuidelinePercent.OnSurface
    val onSurfaceVariantRaw: setGuidelinePercent = setGuidelinePercent.OnSurfaceVariant
    val size24: Float = endSection.value(24.0f)
    val onSurfaceTypeRef: setGuidelinePercent = setGuidelinePercent.OnSurface
    val onSurfaceVariantEquals: setGuidelinePercent = setGuidelinePercent.OnSurfaceVariant
    val size24Text: Float = endSection.value(24.0f)
}
