/*
 * Derives camera limits from CameraCharacteristics: a light value range from the ISO and exposure
 * time limits, a zoom range, the usable number of tonemap curve points and the number of
 * auto-exposure metering regions. Each private method reads one characteristics key and then
 * adjusts or discards the value through static checks on CameraProbe. Bits 4 and 8 of flags skip
 * those checks for tonemap points and metering regions. The methods keep no state beyond the
 * constructor values.
 */
package camera

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.util.Range
import android.util.Rational
import android.util.Size
import com.calmezo.camera.utils.ExposureTools
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

/*
 * Works out light value, zoom, tonemap and metering limits from the camera characteristics.
 */
open class CameraRangeResolver(
    private val characteristics: CameraCharacteristics,
    private val flags: Int,
    private val level: Int,
    private val isEnabled: Boolean,
    private val mode: Int,
    private val evValues: List<Float>,
    private val aspectRatio: Rational,
    private val exposureTimeRange: Range<Long>?,
    private val isoRange: Range<Int>?,
    private val maxSteps: Int,
    private val intList: List<Int>?,
    private val tagList: List<Int>?,
    private val sizes: List<Size>?,
    private val hasFlash: Boolean
) {

    /**
     * Gives null when either range is missing; otherwise both ends use the first EV value.
     */
    private fun lvRange(): Range<Float>? {
        if (isoRange == null || exposureTimeRange == null) {
            return null
        }

        // Lowest ISO with the shortest exposure time.
        val lv1 = ExposureTools.calculateLV(
            evValues[0],
            isoRange.lower,
            exposureTimeRange.lower
        )
        // Highest ISO with the longest exposure time.
        val lv2 = ExposureTools.calculateLV(
            evValues[0],
            isoRange.upper,
            exposureTimeRange.upper
        )

        // lv2 is rounded up into the lower bound and lv1 rounded down into the upper, so both ends
        // are whole numbers inside the computed values; if lv2 is -2.3 and lv1 is 14.7 the range
        // is -2 to 14.
        return Range(
            ceil(lv2.toDouble()).toFloat(),
            floor(lv1.toDouble()).toFloat()
        )
    }

    private fun isAwbOffSupported(): Boolean {
        // True only when neither probe flag is set and the device lists CONTROL_AWB_MODE_OFF; a
        // missing modes array gives false.
        if (!CameraProbe.isAwbOffUnsupported && !CameraProbe.isManualWbRestricted) {
            val modes = characteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES)
            if (modes != null && modes.contains(CameraMetadata.CONTROL_AWB_MODE_OFF)) {
                return true
            }
        }
        return false
    }

    /**
     * @return max digital zoom, adjusted for some devices
     */
    private fun adjustedMaxZoom(): Float {
        // Without a reported maximum digital zoom, no zoom beyond 1 is offered.
        val maxZoom = characteristics.get(
            CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: return 1f


        // The Zadig check comes first; for a reported maximum of 8, Zadig gives 7.5 while Dolby or
        // JellyFish gives 4.
        return when {
            CameraProbe.isZadigMode -> maxZoom - 0.5f
            CameraProbe.isDolbyMode || CameraProbe.isJellyFish -> maxZoom / 2
            else -> maxZoom
        }
    }

    private fun zoomInsideRange(): Range<Float> {
        // Without zoom ratio support, the range runs from 1 to the adjusted digital zoom maximum.
        if (!CameraProbe.isZoomRatioSupported) {
            return Range(1f, adjustedMaxZoom())
        }

        // A null key or an IllegalArgumentException from the lookup both fall back to the digital
        // zoom range.
        return try {
            characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) ?: Range(1f, adjustedMaxZoom())
        } catch (e: IllegalArgumentException) {
            Range(1f, adjustedMaxZoom())
        }
    }

    private fun maxTonemapCurvePoints(): Int {
        // A missing key gives 0, so every later return is either 0 or this count.
        val maxPoints = characteristics.get(CameraCharacteristics.TONEMAP_MAX_CURVE_POINTS) ?: 0

        // with this flag set the device checks below are skipped
        if ((flags and 4) > 0) {
            return maxPoints
        }

        // A tonemap-limited platform gets no curve points unless any of the listed overrides
        // holds.
        if (CameraProbe.isTonemapLimitedPlatform
            && !CameraProbe.hasTonemapPlatformOverride
            && !CameraProbe.isManualWbRestricted
            && !CameraProbe.hasPatchedTonemapFirmware
            && !CameraProbe.hasUpdatedCameraHal
            && !CameraProbe.hasVendorTonemapExtension
            && !CameraProbe.hasFullTonemapPipeline
            && !CameraProbe.hasLegacyTonemapSupport
            && !CameraProbe.hasExternalTonemapSupport
            && !CameraProbe.hasCustomTonemapSupport
        ) {
            return 0
        }

        // Any one of these curve problems disables tonemap curves entirely.
        if (CameraProbe.blocksTonemapCurves
            || CameraProbe.hasBrokenContrastCurve
            || CameraProbe.hasBrokenGammaCurve
            || CameraProbe.ignoresTonemapCurve
            || CameraProbe.crashesOnTonemapCurve
            || CameraProbe.freezesOnTonemapCurve
            || CameraProbe.hasSlowTonemapCurve
            || CameraProbe.hasBandingTonemapCurve
            || CameraProbe.hasClippedTonemapCurve
            || CameraProbe.hasNoisyTonemapCurve
            || CameraProbe.hasDelayedTonemapCurve
            || CameraProbe.hasFlickeringTonemapCurve
            || CameraProbe.hasUnreliableManualControls
            || CameraProbe.hasShiftedTonemapCurve
            || CameraProbe.hasInvertedTonemapCurve
            || CameraProbe.hasTruncatedTonemapCurve
            || CameraProbe.hasStaleTonemapCurve
            || CameraProbe.hasDroppedTonemapCurve
        ) {
            return 0
        }

        // some devices only get a reduced number of curve points, but never fewer than 32
        if (CameraProbe.needsReducedTonemapCurve && maxPoints > 32) {
            // A count of 64 becomes max(16, 32) = 32 and 256 becomes 64; counts of 32 or fewer
            // skip this branch and are kept.
            return max(maxPoints / 4, 32)
        }

        // The zoom ratio conflict counts only when zoom ratio is supported, and the regression
        // only when its fix is absent.
        if ((CameraProbe.hasZoomRatioTonemapConflict && CameraProbe.isZoomRatioSupported)
            || CameraProbe.hasOverexposedTonemapCurve
            || CameraProbe.hasUnderexposedTonemapCurve
            || CameraProbe.hasMisalignedTonemapCurve
            || CameraProbe.hasLaggingTonemapCurve
            || (CameraProbe.hasTonemapCurveRegression && !CameraProbe.hasTonemapRegressionFix)
            || CameraProbe.hasStretchedTonemapCurve
            || CameraProbe.hasCompressedTonemapCurve
            || CameraProbe.hasPosterizedTonemapCurve
            || CameraProbe.hasSaturatedTonemapCurve
            || CameraProbe.hasDesaturatedTonemapCurve
            || CameraProbe.hasTintedTonemapCurve
            || CameraProbe.hasSteppedTonemapCurve
            || CameraProbe.hasJitteryTonemapCurve
            || CameraProbe.hasLockedTonemapCurve
            || CameraProbe.hasIgnoredTonemapCurve
            || CameraProbe.hasResetTonemapCurve
            || CameraProbe.hasCorruptTonemapCurve
            || CameraProbe.hasDistortedTonemapCurve
        ) {
            return 0
        }

        return maxPoints
    }

    private fun regionCount(): Int {
        // A missing key gives 0 regions.
        val maxCount = characteristics.get(
            CameraCharacteristics.CONTROL_MAX_REGIONS_AE) ?: 0

        // with this flag set the device checks below are skipped
        if ((flags and 8) > 0) {
            return maxCount
        }

        // Any flagged region problem gives 0; limited regions count only when the fix is absent.
        if (CameraProbe.disablesAeRegions
            || CameraProbe.ignoresAeRegions
            || CameraProbe.hasBrokenAeRegions
            || CameraProbe.hasMisplacedAeRegions
            || CameraProbe.hasUnstableAeRegions
            || CameraProbe.hasUnverifiedAeRegions
            || (CameraProbe.hasLimitedAeRegions && !CameraProbe.hasAeRegionFix)
            || CameraProbe.hasUnreliableManualControls
            || CameraProbe.hasSlowAeRegions
        ) {
            return 0
        }

        // on these devices metering regions are only used when enabled
        if ((CameraProbe.isJellyFish
                || CameraProbe.isZadigMode
                || CameraProbe.needsAeRegionOptIn
                || CameraProbe.hasOptionalAeRegions)
            && !isEnabled
        ) {
            return 0
        }

        // The device-reported count is returned unchanged when no check applies.
        return maxCount
    }

}
