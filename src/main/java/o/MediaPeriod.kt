/*
 * Pairs a callback that holds a surface with device checks that read Build.MANUFACTURER and
 * Build.MODEL. The callback takes ownership of the surface given at construction, and release must
 * be called to free it. The checks keep no state, and each one reads Build again on every call.
 */
package o

import android.os.Build
import android.view.Surface

internal object MediaPeriod {
    class Callback(mediaParserExtractorAdapter: MediaParserExtractorAdapter, surface: Surface) :
        MediaSource.MediaPeriodId(mediaParserExtractorAdapter) {
        private var surface: Surface?
        private var ownsSurface: Boolean

        init {
            attachSurface(surface)
            this.surface = surface
            // Set after attachSurface, so release knows it may release this surface.
            this.ownsSurface = true
        }

        fun release() {
            releaseInternal()
            val surface = this.surface
            if (surface != null) {
                if (this.ownsSurface) {
                    surface.release()
                }
                // Cleared so that a repeated release call skips the surface.
                this.surface = null
            }
        }
    }

    @JvmStatic
    val isEnabled: Boolean = true

    @JvmStatic
    fun isSamsung(): Boolean {
        return Build.MANUFACTURER.equals("samsung", ignoreCase = true)
    }

    @JvmStatic
    fun isSamsungG93Model(): Boolean {
        if (!isSamsung()) {
            return false
        }
        val str: String = Build.MODEL
        // The manufacturer check ignores case, but this prefix match does not: "SM-G930F" matches
        // and "sm-g930f" does not.
        return str.startsWith("SM-G93", ignoreCase = false)
    }

    @JvmStatic
    fun isSamsungN95Model(): Boolean {
        if (!isSamsung()) {
            return false
        }
        val str: String = Build.MODEL
        return str.startsWith("SM-N95", ignoreCase = false)
    }

    @JvmStatic
    fun isPixel(): Boolean {
        val str: String? = Build.MODEL
        // An exact match, so "Pixel 2" fails here but passes isPixel2.
        return str.equals("PIXEL", ignoreCase = true)
    }

    @JvmStatic
    fun isPixel2(): Boolean {
        val str: String = Build.MODEL
        return str.startsWith("PIXEL 2", ignoreCase = true)
    }
}
