/*
 * Static helper that forwards the fallback line-spacing flag to a StaticLayout.Builder.
 */
package o

import android.text.StaticLayout

internal object appendThrowableString {
    @JvmStatic
    fun setUseLineSpacingFromFallbacks(builder: StaticLayout.Builder, useFallbacks: Boolean) {
        builder.setUseLineSpacingFromFallbacks(useFallbacks)
    }
}
