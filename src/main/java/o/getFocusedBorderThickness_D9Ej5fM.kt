/*
 * Hands out Compose arrangements typed as the local toString (vertical) and
 * ForegroundServiceStartNotAllowedException (horizontal) interfaces; plain ones are wrapped by
 * delegation, and those that work in both directions go through Both, so one object fits a Row or
 * a Column.
 */
package o

import androidx.compose.foundation.layout.Arrangement

/**
 * androidx.compose.foundation.layout.Arrangement under an obfuscated name: toString is
 * Arrangement.Vertical, ForegroundServiceStartNotAllowedException Arrangement.Horizontal, and
 * TargetApi(space) is spacedBy.
 */
object getFocusedBorderThickness_D9Ej5fM {
    interface toString : Arrangement.Vertical
    interface ForegroundServiceStartNotAllowedException : Arrangement.Horizontal

    /** An arrangement that serves both a Row and a Column. */
    private class Both(arrangement: Arrangement.HorizontalOrVertical) : toString, ForegroundServiceStartNotAllowedException,
        Arrangement.HorizontalOrVertical by arrangement

    /**
     * Returns the object itself, for callers that reach it through an instance.
     */
    val INSTANCE get() = this

    /**
     * Top only arranges vertically, so it goes through the vertical of and is not a Both.
     */
    @JvmStatic fun containsTypeVariable(): toString = of(Arrangement.Top)
    @JvmStatic fun createSpecializedTypeReference(): ForegroundServiceStartNotAllowedException = of(Arrangement.Start)
    @JvmStatic fun TargetApi(): ForegroundServiceStartNotAllowedException = Both(Arrangement.SpaceBetween)
    @JvmStatic fun SuppressLint(): ForegroundServiceStartNotAllowedException = Both(Arrangement.SpaceEvenly)
    @JvmStatic fun value(): ForegroundServiceStartNotAllowedException = Both(Arrangement.Center)
    @JvmStatic fun TargetApi(space: Float): ForegroundServiceStartNotAllowedException = Both(Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space)))

    /**
     * An arrangement that already implements toString is returned as is; any other is wrapped so
     * that every call delegates to it.
     */
    @JvmStatic
    fun of(arrangement: Arrangement.Vertical): toString = arrangement as? toString ?: object : toString, Arrangement.Vertical by arrangement {}

    @JvmStatic
    fun of(arrangement: Arrangement.Horizontal): ForegroundServiceStartNotAllowedException =
        arrangement as? ForegroundServiceStartNotAllowedException ?: object : ForegroundServiceStartNotAllowedException, Arrangement.Horizontal by arrangement {}
}
