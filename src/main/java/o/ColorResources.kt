package o

import android.content.Context

/**
 * Resolves against the context's theme. The resolved color is shifted left by 32 before it is
 * packed.
 */
object ColorResources {
    /** Packs the themed color of a color resource into a long color value. */
    @JvmStatic
    fun colorValue(context: Context, colorResId: Int): Long =
        SetTargetFragmentUsageViolation.getComponentType(getSearch.ForegroundServiceStartNotAllowedException(getSearch.ForegroundServiceStartNotAllowedException(context.resources.getColor(colorResId, context.theme)) shl 32))
}
