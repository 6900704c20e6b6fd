/*
 * Provides a fixed default radius of 16 converted through endSection.value, and a color helper
 * that reads a value from the given color and builds a new one from it.
 */
package o

object EmptySemanticsElement {
    @JvmStatic
    val defaultRadius: Float = endSection.value(16.0f)

    @JvmStatic
    fun colorOf(color: getColor): Long {
        // This call and createSpecializedTypeReference below bracket the lookup, so they stay in
        // this order around it.
        color.SuppressLint(617225966)
        // The lookup goes through unchecked casts and throws ClassCastException if the stored
        // value has another type.
        val defaultColor = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
            ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(color).createSpecializedTypeReference as dismissInternal<Any?>).ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint,
            0.32f, 0f, 0f, 0f, 14, null
        )
        color.createSpecializedTypeReference()
        return defaultColor
    }
}
