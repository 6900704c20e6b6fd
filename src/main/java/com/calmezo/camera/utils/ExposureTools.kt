package com.calmezo.camera.utils

import kotlin.math.abs
import kotlin.math.log2
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Light value arithmetic: LV = log2(N² / t) − log2(ISO / 100) for aperture N, exposure time t in
 * seconds and sensitivity ISO. A brighter scene needs a higher LV.
 */
object ExposureTools {

    @JvmField
    val instance: ExposureTools = this

    /** The light value metered by aperture, ISO and an exposure time in nanoseconds. */
    @JvmStatic
    fun calculateLV(aperture: Float, iso: Int, exposureTimeNanos: Long): Float {
        val seconds = exposureTimeNanos / 1_000_000_000.0
        return (log2(aperture.toDouble() * aperture / seconds) - log2(iso / 100.0)).toFloat()
    }

    /**
     * The exposure that meters [lv] at [aperture]: of the exposure times in [shutterCandidates]
     * (nanoseconds), the one whose ISO, rounded to a multiple of [isoStep], lands nearest to it,
     * preferring the lower ISO on a tie. Null when there is no candidate.
     */
    @JvmStatic
    fun exposureForLV(lv: Float, aperture: Float, isoStep: Number, shutterCandidates: List<Long>): ExposureConfig? {
        val step = isoStep.toFloat().takeIf { it > 0f } ?: 1f
        var best: ExposureConfig? = null
        var bestError = Float.MAX_VALUE
        for (shutter in shutterCandidates) {
            val seconds = shutter / 1_000_000_000.0
            val exactIso = 100.0 * aperture * aperture / (seconds * 2.0.pow(lv.toDouble()))
            val iso = ((exactIso / step).roundToInt() * step).roundToInt().coerceAtLeast(step.roundToInt().coerceAtLeast(1))
            val error = abs(calculateLV(aperture, iso, shutter) - lv)
            if (error < bestError || (error == bestError && best != null && iso < best.iso)) {
                best = ExposureConfig(aperture, iso, shutter)
                bestError = error
            }
        }
        return best
    }
}
